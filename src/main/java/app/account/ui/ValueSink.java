package app.account.ui;

import kotlin.coroutines.Continuation;

/**
 * Suspending pull and push of a value through a Continuation.
 */
public interface ValueSink {
    Object pull(Continuation continuation);

    Object push(Object value, Continuation continuation);
}
