package app.auth;

import retrofit.Retrofit;

import dagger.Factory;
import dagger.Preconditions;

public abstract class ApiServiceProvider implements Factory {
    /**
     * Delegates to the module; a null AuthApi is rejected here.
     */
    public static AuthApi provideAuthApi(NetworkModule module, Retrofit retrofit) {
        AuthApi apiService = module.createAuthApi(retrofit);
        Preconditions.checkNotNull(apiService);
        return apiService;
    }
}
