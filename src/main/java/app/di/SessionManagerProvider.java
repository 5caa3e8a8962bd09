/*
 * Supplies RegionsManager by passing the RegionRepository through AppModule.provideSessionManager;
 * Dagger's Preconditions rejects a null result.
 */
package app.di;

import app.region.RegionRepository;
import app.region.RegionsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SessionManagerProvider implements Factory {
    public static RegionsManager provide(AppModule appModule, RegionRepository regionRepository) {
        return Preconditions.checkNotNullFromProvides(appModule.provideSessionManager(regionRepository));
    }
}
