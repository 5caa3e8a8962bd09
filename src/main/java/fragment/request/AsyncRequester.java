/*
 * Contract for a coroutine-style request that takes one string and a Continuation.
 */
package fragment.request;

import kotlin.coroutines.Continuation;

public interface AsyncRequester {
    Object request(String input, Continuation continuation);
}
