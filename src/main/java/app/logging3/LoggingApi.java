/*
 * Retrofit suspend endpoint that posts a JSON object to v1/logging and returns the raw Response
 * with no body payload.
 */
package app.logging3;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

import kotlin.Unit;

import kotlinx.serialization.json.JsonObject;

import kotlin.coroutines.Continuation;

public interface LoggingApi {
    @POST("v1/logging")
    Object sendLog(
        @Body JsonObject request,
        Continuation<? super Response<Unit>> continuation
    );
}
