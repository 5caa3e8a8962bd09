/*
 * Retrofit suspend call that GETs the given URL and returns the raw body as a stream, not buffered
 * in memory.
 */
package network.api;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import okhttp3.ResponseBody;

import kotlin.coroutines.Continuation;

/**
 * The caller must read and close the streamed ResponseBody.
 */
public interface ItemListFetchApi {
    @GET
    @Streaming
    Object fetchItemList(@Url String itemListID, Continuation<? super retrofit2.Response<ResponseBody>> continuation);
}
