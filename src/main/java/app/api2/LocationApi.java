/*
 * Declares one Retrofit GET call, run as a Kotlin suspend function, that loads a LoadedResource
 * from a full URL.
 */
package app.api2;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Url;

import app.cache.LoadedResource;

public interface LocationApi {
    @GET
    Object fetchLocation(@Url String str, Continuation<? super LoadedResource> continuation);
}
