/*
 * Suspending processing contract whose input bundles a handler and a scheduler; process takes a
 * coroutine continuation.
 */
package app.session2;

import kotlin.coroutines.Continuation;

import app.handler.Handler;

import app.scheduling.Scheduler;

public interface Processor {
    Object process(Input input, Continuation continuation);

    public interface Input {
        Handler getHandler();

        Scheduler getScheduler();
    }
}
