package app.logging3;

import retrofit.Response;

import http.Body;
import http.POST;

import coroutines.Unit;

import json.JsonObject;

import coroutines.Continuation;

/**
 * Accepts any JSON object as the log body; the Response wrapper exposes the status with an empty
 * body.
 */
public interface LoggingApi {
    @POST("v1/logging")
    Object sendLog(
        @Body JsonObject request,
        Continuation<? super Response<Unit>> continuation
    );
}
