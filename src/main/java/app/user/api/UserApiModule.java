/*
 * Dagger provider for UserApi that delegates to UserApiFactory and fails if the factory returns
 * null.
 */
package app.user.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class UserApiModule implements Factory {
    public static UserApi provideUserApi(UserApiFactory userApiFactory, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(userApiFactory.createUserApi(retrofit));
    }
}
