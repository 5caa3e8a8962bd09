/*
 * Resolves a DeepLink in suspending style, returning the result or delivering it through the given
 * continuation.
 */
package app.filter;

import kotlin.coroutines.Continuation;

public interface Resolver {

    public abstract Object resolve(DeepLink link, Continuation cont);

}
