/*
 * Static Dagger factory method that passes the context and JSON serializer to ApiServicesModule
 * and returns the trips DataStoreCache it builds, failing on a null result.
 */
package app.di.services;

import android.content.Context;

import app.cache.DataStoreCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.trips.model.StoredTrips;

public abstract class TripsStoreProvider implements Factory {
    public static DataStoreCache provideTripsStore(ApiServicesModule module, Context context, StoredTrips.JsonStoredTrips serializer) {
        return Preconditions.checkNotNullFromProvides(module.createTripsStore(context, serializer));
    }
}
