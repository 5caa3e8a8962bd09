/*
 * Sends a user id and token to UserSessionApi.registerUser and completes with Unit, hiding
 * whatever registerUser returns.
 */
package app.preferences;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import app.session.UserSessionApi;

import kotlin.jvm.internal.Intrinsics;

public final class UserDataUpdater {
    public final UserSessionApi userDataSource;

    public UserDataUpdater(UserSessionApi mUserDataSource) {
        Intrinsics.checkNotNullParameter(mUserDataSource, "mUserDataSource");
        this.userDataSource = mUserDataSource;
    }

    public final Object updateUserData(String userId, String token, Continuation<? super Unit> continuation) {
        // The raw Continuation cast lets the Unit continuation be passed where registerUser may
        // expect another result type; a suspended call still returns COROUTINE_SUSPENDED, which
        // goes back unchanged.
        Object registerResult = this.userDataSource.registerUser(userId, token, (Continuation) continuation);
        return registerResult == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? registerResult : Unit.INSTANCE;
    }

    public final Object updateUserDataSafely(String userId, String token, Continuation<? super Unit> continuation) {
        // Delegates with the same continuation and the same mapping.
        Object result = updateUserData(userId, token, continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
