/*
 * Static hook that obtains TransportApi from NetworkModule, throwing NullPointerException if the
 * module returns null.
 */
package app.di4;

import app.api.TransportApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class NetworkModuleApiServiceFactory implements Factory {
    public NetworkModuleApiServiceFactory() {
    }

    public static TransportApi provideApiService(NetworkModule module, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(module.provideApiService(retrofit));
    }
}
