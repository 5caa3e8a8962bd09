/*
 * Membership repository built on SessionBase, which is handed the session repository, an external
 * scope, the application subject, the bus and a 60-minute duration. Verifying a code, redeeming a
 * token and sending a login email each call MembershipApi with a body from MembershipRequests. On
 * success they call refreshMemberships, which pushes a SyncOptions value into the base subject and
 * posts MembershipsChanged. The membership list itself comes from observeWithSync in the base,
 * which is supplied with the remote call, the log tag and the cached list through the overrides at
 * the end.
 */
package app.memberships;

import app.coroutine.Action;
import app.loading.SubjectHolder;
import app.membership.api.MembershipApi;
import app.photo.SessionBase;
import app.session.SessionRepository;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;
import io.reactivex.Observable;

import bus.MembershipsChanged;
import app.events.RxBus;

import app.cache.SyncOptions;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import model.MembershipResponse;

import java.util.List;

public final class MembershipsRepositoryImpl extends SessionBase implements MembershipsDataSource {
    public List<MembershipResponse> cachedMemberships;
    public final String logTag;
    public final MembershipApi service;
    public final RxBus rxBus;

    public MembershipsRepositoryImpl(MembershipApi service, RxBus rxBus, Action externalScope, SessionRepository userSessionManager, SubjectHolder applicationDisposable) {
        // The subject taken from applicationDisposable is the same one refreshMemberships later
        // feeds via getSubject().
        super(userSessionManager, externalScope, applicationDisposable.getSubject(), rxBus, DurationKt.toDuration(60, DurationUnit.MINUTES));
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(rxBus, "rxBus");
        Intrinsics.checkNotNullParameter(externalScope, "externalScope");
        Intrinsics.checkNotNullParameter(userSessionManager, "userSessionManager");
        Intrinsics.checkNotNullParameter(applicationDisposable, "applicationDisposable");
        this.service = service;
        this.rxBus = rxBus;
        this.logTag = "MembershipsRepo";
    }

    /**
     * The three success callbacks are identical: they ignore the response and only trigger a
     * refresh.
     */
    public static final Unit verifyMembership$lambda$1(MembershipsRepositoryImpl membershipsRepositoryImpl, MembershipResponse membershipResponse) {
        membershipsRepositoryImpl.refreshMemberships();
        return Unit.INSTANCE;
    }

    public static final Unit redeemToken$lambda$3(MembershipsRepositoryImpl membershipsRepositoryImpl, MembershipResponse membershipResponse) {
        membershipsRepositoryImpl.refreshMemberships();
        return Unit.INSTANCE;
    }

    public static final Unit sendLoginEmail$lambda$5(MembershipsRepositoryImpl membershipsRepositoryImpl, MembershipResponse membershipResponse) {
        membershipsRepositoryImpl.refreshMemberships();
        return Unit.INSTANCE;
    }

    @Override
    public Single verifyMembership(String id, String code) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(code, "code");
        // Sends {"code": code} as an update to membership id; the refresh runs only on success,
        // just before the response reaches downstream subscribers, and an error skips it.
        Single request = this.service.updateMembership(id, MembershipRequests.INSTANCE.codeRequest(code));
        Function1 function1 = given -> verifyMembership$lambda$1(this, (MembershipResponse) given);
        Single withRefresh = request.doOnSuccess(o -> verifyMembership$lambda$2(function1, o));
        Intrinsics.checkNotNullExpressionValue(withRefresh, "doOnSuccess(...)");
        return withRefresh;
    }

    public static final void verifyMembership$lambda$2(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    @Override
    public Single redeemToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // Redeeming a token creates a membership from {"token": token}, followed by the same
        // refresh on success.
        Single request = this.service.createMembership(MembershipRequests.INSTANCE.tokenRequest(token));
        Function1 function1 = given -> redeemToken$lambda$3(this, (MembershipResponse) given);
        Single withRefresh = request.doOnSuccess(o -> redeemToken$lambda$4(function1, o));
        Intrinsics.checkNotNullExpressionValue(withRefresh, "doOnSuccess(...)");
        return withRefresh;
    }

    public static final void redeemToken$lambda$4(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    @Override
    public Observable getMemberships(boolean forceRefresh) {
        // forceRefresh is passed straight to the base sync logic; DefaultImpls in the interface
        // supplies false when the caller omits it.
        return observeWithSync(forceRefresh);
    }

    @Override
    public Single sendLoginEmail(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        // Uses the same create endpoint as redeemToken, differing only in the body, which here
        // carries the email.
        Single request = this.service.createMembership(MembershipRequests.INSTANCE.emailRequest(email));
        Function1 function1 = given -> sendLoginEmail$lambda$5(this, (MembershipResponse) given);
        Single withRefresh = request.doOnSuccess(o -> sendLoginEmail$lambda$6(function1, o));
        Intrinsics.checkNotNullExpressionValue(withRefresh, "doOnSuccess(...)");
        return withRefresh;
    }

    public static final void sendLoginEmail$lambda$6(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    @Override
    public Single createRemoteSingle() {
        return this.service.getMemberships();
    }

    @Override
    public String getLogTag() {
        return this.logTag;
    }

    @Override
    public List<MembershipResponse> createRequest() {
        return this.cachedMemberships;
    }

    // Forces a reload of the memberships and notifies listeners on the bus.
    public void refreshMemberships() {
        // The SyncOptions value goes to the subject given to the base constructor; the bus event
        // is posted right after.
        getSubject().onNext(new SyncOptions(true, false));
        this.rxBus.post(MembershipsChanged.INSTANCE);
    }
}
