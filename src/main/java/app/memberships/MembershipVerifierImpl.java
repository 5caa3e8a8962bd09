/*
 * Turns a data source membership verification into a deeplink result. It forwards the id and code
 * to MembershipsDataSource.verifyMembership and maps each MembershipResponse into
 * DeeplinkResult.MembershipResult. Errors from the data source pass through map unchanged.
 */
package app.memberships;

import app.deeplink.DeeplinkResult;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

import model.MembershipResponse;

public final class MembershipVerifierImpl implements MembershipVerifier {
    public final MembershipsDataSource membershipsDataSource;

    public MembershipVerifierImpl(MembershipsDataSource membershipsDataSource) {
        Intrinsics.checkNotNullParameter(membershipsDataSource, "membershipsDataSource");
        this.membershipsDataSource = membershipsDataSource;
    }

    /**
     * Wraps the response so deeplink handling receives it as a membership outcome.
     */
    public static final DeeplinkResult verifyMembership$lambda$0(MembershipResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new DeeplinkResult.MembershipResult(it);
    }

    @Override
    public Single verifyMembership(String id, String code) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(code, "code");
        // Parameter names differ from the interface but are passed on positionally as id and code.
        Single request = this.membershipsDataSource.verifyMembership(id, code);
        Function1 function1 = given -> verifyMembership$lambda$0((MembershipResponse) given);
        Single mapped = request.map(o -> verifyMembership$lambda$1(function1, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    /**
     * Bridges the Kotlin function into the RxJava map call; p0 must not be null.
     */
    public static final DeeplinkResult verifyMembership$lambda$1(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (DeeplinkResult) tmp0.invoke(p0);
    }
}
