/*
 * Supplies ZonesSource by passing the ZonesRepository through AppModule.provideZonesRepository;
 * Dagger's Preconditions rejects a null result.
 */
package app.di;

import app.zones.ZonesRepository;
import app.zones.ZonesSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ZonesRepositoryProvider implements Factory {
    public static ZonesSource provide(AppModule appModule, ZonesRepository zonesRepository) {
        return Preconditions.checkNotNullFromProvides(appModule.provideZonesRepository(zonesRepository));
    }
}
