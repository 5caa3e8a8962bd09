/*
 * Creates the UserApi implementation from a configured Retrofit instance, checking that the
 * created service is non-null before casting it.
 */
package app.user.api;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class UserApiFactory {
    public final UserApi createUserApi(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object service = retrofit.create(UserApi.class);
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        return (UserApi) service;
    }
}
