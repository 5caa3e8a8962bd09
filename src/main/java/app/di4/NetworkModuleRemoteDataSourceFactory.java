/*
 * Static hook that obtains the RadarUseCase from NetworkModule, throwing NullPointerException if
 * the module returns null.
 */
package app.di4;

import app.api.TransportApi;

import app.domain.RadarUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class NetworkModuleRemoteDataSourceFactory implements Factory {
    public NetworkModuleRemoteDataSourceFactory() {
    }

    public static RadarUseCase provideRemoteDataSource(NetworkModule module, TransportApi service) {
        return Preconditions.checkNotNullFromProvides(module.provideRemoteDataSource(service));
    }
}
