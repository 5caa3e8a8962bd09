/*
 * Loads a result in Kotlin's suspending style: the result is either returned directly or delivered
 * later through the given continuation.
 */
package app.filter;

import kotlin.coroutines.Continuation;

public interface Loader {

    public abstract Object load(Continuation script);

}
