/*
 * Static Dagger factory method that asks ApiServicesModule for the RouteApi built from the given
 * Retrofit and fails on a null result.
 */
package app.di.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import app.route.api.RouteApi;

public abstract class ApiServiceProvider implements Factory {
    public static RouteApi provideApiService(ApiServicesModule module, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(module.createApiService(retrofit));
    }
}
