/*
 * Retrofit suspend call that GETs the given URL and converts the body into PrireMexOptions.
 */
package network.api;

import retrofit2.http.GET;
import retrofit2.http.Url;

import kotlin.coroutines.Continuation;

import app.model.PrireMexOptions;

public interface StringFetchApi {
    @GET
    Object fetchItem(@Url String itemListID, Continuation<? super PrireMexOptions> continuation);
}
