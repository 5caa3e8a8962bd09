/*
 * Dagger provider for StringFetchApi that delegates creation to NetworkServices and rejects a null
 * result through checkNotNullFromProvides.
 */
package shop.network;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import network.api.StringFetchApi;

public abstract class ShopServiceModule implements Factory {
    public static StringFetchApi provideShopApi(NetworkServices networkServices, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(networkServices.provideShopService(retrofit));
    }
}
