/*
 * Builds one profile JsonObject. A fresh JsonObjectBuilder is wrapped in ProfileJsonBuilder, the
 * caller's function runs its setters against it, and the object is built afterwards, so only keys
 * the function set appear.
 */
package app.user.api;

import app.ticketing.JsonUtil;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;

public abstract class ProfileJsonFactory {
    public static final JsonObject buildProfileJson(JsonUtil jsonUtil, Function1 builder) {
        Intrinsics.checkNotNullParameter(jsonUtil, "jsonUtil");
        Intrinsics.checkNotNullParameter(builder, "builder");
        JsonObjectBuilder jsonObjectBuilder = new JsonObjectBuilder();
        builder.invoke(new ProfileJsonBuilder(jsonUtil, jsonObjectBuilder));
        return jsonObjectBuilder.build();
    }
}
