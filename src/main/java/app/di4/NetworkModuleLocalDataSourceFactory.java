/*
 * Static hook that obtains the LocationUseCase from NetworkModule, throwing NullPointerException
 * if the module returns null.
 */
package app.di4;

import app.api.TransportApi;

import app.domain.LocationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class NetworkModuleLocalDataSourceFactory implements Factory {
    public NetworkModuleLocalDataSourceFactory() {
    }

    public static LocationUseCase provideLocalDataSource(NetworkModule module, TransportApi service) {
        return Preconditions.checkNotNullFromProvides(module.provideLocalDataSource(service));
    }
}
