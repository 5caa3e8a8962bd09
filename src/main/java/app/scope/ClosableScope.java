/*
 * Coroutine scope over a fixed context that can also be closed as an AutoCloseable, for example by
 * CloseableRegistry. Closing it cancels the Job held in that context, and leaves the context
 * untouched if it holds no Job.
 */
package app.scope;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

public final class ClosableScope implements AutoCloseable, CoroutineScope {

    public final CoroutineContext coroutineContext;

    public ClosableScope(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    /**
     * Hands the scope's context to JobKt.cancel, the cancel helper, with no cause.
     */
    @Override
    public void close() {
        JobKt.cancel(getCoroutineContext(), null);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
