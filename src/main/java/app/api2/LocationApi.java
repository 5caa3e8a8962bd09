package app.api2;

import continuations.Continuation;

import http.Url;

import app.cache.LoadedResource;

/**
 * Loads a resource from a full URL; the result arrives through the continuation.
 */
public interface LocationApi {
    Object fetchLocation(@Url String str, Continuation<? super LoadedResource> continuation);
}
