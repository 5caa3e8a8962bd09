/*
 * Static Dagger factory method that returns the ShopApi created by ApiServicesModule and fails
 * rather than return null.
 */
package app.di.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import app.shopproducts.ShopApi;

public abstract class DataServiceProvider implements Factory {
    public static ShopApi provideDataService(ApiServicesModule module, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(module.createDataService(retrofit));
    }
}
