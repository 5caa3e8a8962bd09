/*
 * Retrofit service whose suspending-style call fetches support data from a full URL chosen per
 * request.
 */
package app.network.info;

import kotlin.coroutines.Continuation;

import model.support.SupportData;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface InfoService {
    @GET
    Object fetchInfo(@Url String url, Continuation<? super Response<SupportData>> continuation);
}
