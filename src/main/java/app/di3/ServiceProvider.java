/*
 * Dagger factory that has the network module build the install API from the Retrofit instance, and
 * throws if it is null.
 */
package app.di3;

import retrofit2.Retrofit;

import app.network.model.InstallApi;

public abstract class ServiceProvider implements dagger.internal.Factory {
    public static InstallApi createFromService(NetworkModule networkModule, Retrofit action) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.createApiService(action));
    }
}
