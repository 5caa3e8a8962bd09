/*
 * Callbacks around a rating request: onRequest and handleResult take a CacheLocation, and
 * handleResult is a Kotlin suspend function.
 */
package app.rating;

import app.photo.CacheLocation;

import kotlin.coroutines.Continuation;

public interface RatingEventListener {

    void onRequest(CacheLocation cacheLocation);

    Object handleResult(CacheLocation cacheLocation, Continuation continuation);

    void onDismissed();

    void onCompleted();
}
