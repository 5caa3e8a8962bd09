/*
 * Turns a coroutine context into a CoroutineScope that is also Closeable, so it can be used in
 * try-with-resources and cancel its coroutines on close.
 */
package app.device.util;

import java.io.Closeable;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class CoroutineScopeWrapper implements CoroutineScope, Closeable {
    public final CoroutineContext coroutineContext;

    public CoroutineScopeWrapper(CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext");
        this.coroutineContext = coroutineContext;
    }

    @Override
    public void close() {
        // Cancels with no cause; kotlinx.coroutines throws IllegalStateException here when the
        // context holds no Job.
        CoroutineScopeKt.cancel(this, null);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
