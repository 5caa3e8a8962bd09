package app.di;

import app.region.BrandingZoneRepository;
import app.region.BrandingZonesManager;

import kg.Factory;
import kg.Preconditions;

public abstract class TripManagerProvider implements Factory {
    public static BrandingZonesManager provide(AppModule appModule, BrandingZoneRepository brandingZoneRepository) {
        // Preconditions.c checks that the module's provideTripManager result is not null.
        return (BrandingZonesManager) Preconditions.c(appModule.provideTripManager(brandingZoneRepository));
    }
}
