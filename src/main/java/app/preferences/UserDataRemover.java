/*
 * Wraps UserSessionApi.login in two suspend-style calls that discard its result and complete with
 * Unit.
 */
package app.preferences;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import app.session.UserSessionApi;

import kotlin.jvm.internal.Intrinsics;

public final class UserDataRemover {
    public final UserSessionApi userDataSource;

    public UserDataRemover(UserSessionApi mUserDataSource) {
        Intrinsics.checkNotNullParameter(mUserDataSource, "mUserDataSource");
        this.userDataSource = mUserDataSource;
    }

    public final Object removeUserData(String userId, String deviceId, Continuation<? super Unit> continuation) {
        Object loginResult = this.userDataSource.login(userId, deviceId, continuation);
        // If login suspended, its COROUTINE_SUSPENDED marker must be passed up unchanged so the
        // caller is resumed later; otherwise whatever login returned is dropped in favour of Unit.
        return loginResult == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? loginResult : Unit.INSTANCE;
    }

    /**
     * Passes the same continuation to removeUserData and maps its result the same way.
     */
    public final Object removeUserDataSafely(String userId, String deviceId, Continuation<? super Unit> continuation) {
        Object result = removeUserData(userId, deviceId, continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
