package app.di;

import Ci.Retrofit;

import app.network.routing.BrandingZonesApi;
import app.network.routing.RoutesApi;
import app.region.BrandingZoneRepository;
import app.region.BrandingZonesManager;
import app.region.LocationNameProvider;
import app.region.LocationProvider;
import app.region.RegionRepository;
import app.region.RegionsManager;
import app.zones.ZonesRepository;
import app.zones.ZonesSource;

import gh.Intrinsics;

/**
 * Binds concrete classes to the interfaces they are injected as, and builds the Retrofit APIs.
 */
public final class AppModule {
    public final LocationNameProvider provideBookingManager(LocationProvider manager) {
        Intrinsics.f(manager, "manager");
        return manager;
    }

    public final BrandingZonesManager provideTripManager(BrandingZoneRepository manager) {
        Intrinsics.f(manager, "manager");
        return manager;
    }

    /**
     * Retrofit generates the BrandingZonesApi implementation; the method name does not match the
     * returned type.
     */
    public final BrandingZonesApi provideAuthApi(Retrofit retrofit) {
        Intrinsics.f(retrofit, "retrofit");
        Object create = retrofit.create(BrandingZonesApi.class);
        Intrinsics.e(create, "create(...)");
        return (BrandingZonesApi) create;
    }

    /**
     * Retrofit generates the RoutesApi implementation; the method name does not match the returned
     * type.
     */
    public final RoutesApi provideProfileApi(Retrofit retrofit) {
        Intrinsics.f(retrofit, "retrofit");
        Object create = retrofit.create(RoutesApi.class);
        Intrinsics.e(create, "create(...)");
        return (RoutesApi) create;
    }

    public final RegionsManager provideSessionManager(RegionRepository manager) {
        Intrinsics.f(manager, "manager");
        return manager;
    }

    public final ZonesSource provideZonesRepository(ZonesRepository zonesRepository) {
        Intrinsics.f(zonesRepository, "zonesRepository");
        return zonesRepository;
    }
}
