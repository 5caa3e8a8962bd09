/*
 * Two suspending operations on values of T: pull one and push one.
 */
package app.account.ui;

import kotlin.coroutines.Continuation;

public interface ValueSink<T> {
    Object pull(Continuation<? super T> continuation);

    Object push(T value, Continuation<? super T> continuation);
}
