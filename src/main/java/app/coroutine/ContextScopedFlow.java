/*
 * Holds a fixed coroutine context and exposes it as an Action, so anything using the Action runs
 * in that context.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ContextScopedFlow implements Action {

    public final CoroutineContext coroutineContext;

    public ContextScopedFlow(CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext");
        this.coroutineContext = coroutineContext;
    }

    @Override
    public Object run(Function1 action, Continuation continuation) {
        // run has no logic of its own and uses the interface's default implementation, which reads
        // the context through getCoroutineContext.
        return Action.DefaultImpls.run(this, action, continuation);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
