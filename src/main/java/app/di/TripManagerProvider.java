/*
 * Supplies BrandingZonesManager by passing the BrandingZoneRepository through
 * AppModule.provideTripManager, with Dagger's Preconditions rejecting a null result.
 */
package app.di;

import app.region.BrandingZoneRepository;
import app.region.BrandingZonesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TripManagerProvider implements Factory {
    public static BrandingZonesManager provide(AppModule appModule, BrandingZoneRepository brandingZoneRepository) {
        return Preconditions.checkNotNullFromProvides(appModule.provideTripManager(brandingZoneRepository));
    }
}
