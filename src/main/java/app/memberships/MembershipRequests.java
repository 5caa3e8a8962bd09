/*
 * Builds single-field JSON bodies for membership requests; each method returns an object with one
 * string property named after the input, e.g. codeRequest("42") gives {"code":"42"}.
 */
package app.memberships;

import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class MembershipRequests {
    /**
     * Shared stateless instance; the repository calls its methods through INSTANCE.
     */
    public static final MembershipRequests INSTANCE = new MembershipRequests();

    public MembershipRequests() {
    }

    /**
     * Body sent by the repository's sendLoginEmail.
     */
    public final JsonObject emailRequest(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        JsonObjectBuilder jsonObjectBuilder = new JsonObjectBuilder();
        JsonElementBuildersKt.put(jsonObjectBuilder, "email", email);
        return jsonObjectBuilder.build();
    }

    /**
     * Body sent by the repository's redeemToken.
     */
    public final JsonObject tokenRequest(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        JsonObjectBuilder jsonObjectBuilder = new JsonObjectBuilder();
        JsonElementBuildersKt.put(jsonObjectBuilder, "token", token);
        return jsonObjectBuilder.build();
    }

    /**
     * Body sent by the repository's verifyMembership.
     */
    public final JsonObject codeRequest(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        JsonObjectBuilder jsonObjectBuilder = new JsonObjectBuilder();
        JsonElementBuildersKt.put(jsonObjectBuilder, "code", code);
        return jsonObjectBuilder.build();
    }
}
