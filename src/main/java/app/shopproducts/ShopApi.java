/*
 * Retrofit endpoints that fetch ShopProducts: a shop search by coordinate, station and id, and
 * subscriptions by partner, each a suspending call that takes a Continuation.
 */
package app.shopproducts;

import retrofit2.http.GET;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

import app.promotion.ShopProducts;

public interface ShopApi {
    @GET("v2/shop")
    Object searchShop(@Query("coordinate") String coordinate, @Query("station") String station, @Query("id") String id, Continuation<? super ShopProducts> continuation);

    @GET("v2/shop/subscriptions")
    Object getSubscriptions(@Query("partner") String partner, Continuation<? super ShopProducts> continuation);
}
