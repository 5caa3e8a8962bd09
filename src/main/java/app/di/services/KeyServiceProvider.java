/*
 * Static Dagger factory method that returns the TripsService created by ApiServicesModule and
 * fails rather than return null.
 */
package app.di.services;

import trips.api.TripsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class KeyServiceProvider implements Factory {
    public static TripsService provideKeyService(ApiServicesModule module, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(module.createKeyService(retrofit));
    }
}
