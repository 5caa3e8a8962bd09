/*
 * Supplies dependencies by interface type. Four methods return their argument unchanged, typed as
 * an interface it implements, and two ask a Retrofit instance to create an API implementation.
 * Each method throws on a null argument, and the provider classes in this package call these
 * methods and check their results for null.
 */
package app.di;

import retrofit2.Retrofit;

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

import kotlin.jvm.internal.Intrinsics;

public final class AppModule {
    /**
     * The same object is returned, so consumers of LocationNameProvider and holders of the
     * LocationProvider share one instance and its state.
     */
    public final LocationNameProvider provideBookingManager(LocationProvider manager) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        return manager;
    }

    public final BrandingZonesManager provideTripManager(BrandingZoneRepository manager) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        return manager;
    }

    public final BrandingZonesApi provideAuthApi(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Retrofit.create builds an implementation of the interface from its annotations. The
        // result is checked non-null before the cast.
        Object create = retrofit.create(BrandingZonesApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (BrandingZonesApi) create;
    }

    public final RoutesApi provideProfileApi(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(RoutesApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (RoutesApi) create;
    }

    public final RegionsManager provideSessionManager(RegionRepository manager) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        return manager;
    }

    public final ZonesSource provideZonesRepository(ZonesRepository zonesRepository) {
        Intrinsics.checkNotNullParameter(zonesRepository, "zonesRepository");
        return zonesRepository;
    }
}
