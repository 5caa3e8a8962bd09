/*
 * Dagger factory helper that obtains the AuthApi from NetworkModule.createAuthApi and throws a
 * NullPointerException instead of ever returning null.
 */
package app.auth;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ApiServiceProvider implements Factory {
    public static AuthApi provideAuthApi(NetworkModule module, Retrofit retrofit) {
        AuthApi apiService = module.createAuthApi(retrofit);
        Preconditions.checkNotNull(apiService);
        return apiService;
    }
}
