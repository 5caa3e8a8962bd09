/*
 * Both methods end in UserSessionApi.deleteSession with the given token and report only
 * completion, never the session call's value.
 */
package app.preferences;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import app.session.UserSessionApi;

import kotlin.jvm.internal.Intrinsics;

/**
 * Thin wrapper over the session source's logout call (deleteSession).
 */
public final class UserDataRepository {
    public final UserSessionApi userDataSource;
    
    /**
     * Exposed again through FLAGS below.
     */
    public static final int $stable = 8;

    public UserDataRepository(UserSessionApi userDataSource) {
        Intrinsics.checkNotNullParameter(userDataSource, "userDataSource");
        this.userDataSource = userDataSource;
    }

    public final Object getUser(String token, Continuation<? super Unit> continuation) {
        Object userResult = this.userDataSource.deleteSession(token, continuation);
        // COROUTINE_SUSPENDED must go back to the caller as is so the continuation resumes later;
        // an immediate result from deleteSession is replaced by Unit, so no user data is returned.
        return userResult == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? userResult : Unit.INSTANCE;
    }

    public final Object refreshUser(String token, Continuation<? super Unit> continuation) {
        // Passes the same continuation through getUser, so both methods make one identical
        // deleteSession call.
        Object userResult = getUser(token, continuation);
        return userResult == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? userResult : Unit.INSTANCE;
    }

    /** The class's stability bits ($stable), as ProfileFlowViewModel combines them. */
    public static final int FLAGS = $stable;
}
