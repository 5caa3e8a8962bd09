/*
 * Creates Retrofit proxies for the string-fetch and item-list APIs from a supplied Retrofit
 * instance. Each method rejects a null Retrofit, checks that create returned a non-null service,
 * then casts it to the requested interface; the two provider modules call these.
 */
package shop.network;

import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;

import network.api.StringFetchApi;
import network.api.ItemListFetchApi;

public final class NetworkServices {
    public final StringFetchApi provideShopService(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object service = retrofit.create(StringFetchApi.class);
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        return (StringFetchApi) service;
    }

    public final ItemListFetchApi provideTicketService(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object service = retrofit.create(ItemListFetchApi.class);
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        return (ItemListFetchApi) service;
    }
}
