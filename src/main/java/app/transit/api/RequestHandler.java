package app.transit.api;

import kotlin.coroutines.Continuation;

import app.model.Coordinate;
import app.model.RequestOptions;

/**
 * Suspending request: takes a continuation and returns either the result or a suspension marker.
 */
public interface RequestHandler {
    /**
     * Returns the result directly, or the suspension marker when it must wait on the continuation.
     */
    Object request(String str, Coordinate coordinate, RequestOptions requestOptions, Continuation continuation);
}
