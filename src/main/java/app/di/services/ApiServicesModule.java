/*
 * Module methods that build the Retrofit service interfaces for routes, shop and trips, plus the
 * trips data store. Each of the four provider classes in this package forwards to one of these
 * methods.
 */
package app.di.services;

import android.content.Context;

import trips.api.TripsService;

import app.cache.DataStoreCache;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import app.route.api.RouteApi;

import app.shopproducts.ShopApi;

import app.trips.model.StoredTrips;

public final class ApiServicesModule {

    public final RouteApi createApiService(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object service = retrofit.create(RouteApi.class);
        // Among these methods, only this one null-checks the created instance itself; the
        // providers still check every result through checkNotNullFromProvides.
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        return (RouteApi) service;
    }

    public final ShopApi createDataService(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        return (ShopApi) retrofit.create(ShopApi.class);
    }

    public final TripsService createKeyService(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        return (TripsService) retrofit.create(TripsService.class);
    }

    public final DataStoreCache createTripsStore(Context context, StoredTrips.JsonStoredTrips serializer) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        // The serializer builds a store backed by a file named trips.json, created from the given
        // context.
        return serializer.createDataStore(context, "trips.json");
    }
}
