package app.memberships;

import app.deeplink.DeeplinkResult;

import functions.Function1;

import runtime.Intrinsics;

import rx.NeverObservable;

import model.MembershipResponse;

public final class MembershipVerifierImpl implements MembershipVerifier {
    public final MembershipsDataSource membershipsDataSource;

    public MembershipVerifierImpl(MembershipsDataSource membershipsDataSource) {
        Intrinsics.checkNotNullParameter(membershipsDataSource, "membershipsDataSource");
        this.membershipsDataSource = membershipsDataSource;
    }

    public static final DeeplinkResult verifyMembership$lambda$0(MembershipResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new DeeplinkResult.MembershipResult(it);
    }

    @Override
    public NeverObservable verifyMembership(String id, String code) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(code, "code");
        NeverObservable request = this.membershipsDataSource.verifyMembership(id, code);
        // Each response is wrapped as a MembershipResult so callers receive one DeeplinkResult
        // type.
        Function1 function1 = given -> verifyMembership$lambda$0((MembershipResponse) given);
        NeverObservable mapped = request.map(o -> verifyMembership$lambda$1(function1, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    public static final DeeplinkResult verifyMembership$lambda$1(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (DeeplinkResult) tmp0.invoke(p0);
    }
}
