package app.scope;

import kotlin.NotImplementedError;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class ScopeFactory {

    /**
     * Builds a scope on the main dispatcher where one is available, otherwise on the empty
     * context.
     */
    public static final ClosableScope createMainScope() {

        CoroutineContext context;
        // If the main dispatcher can't be resolved, either NotImplementedError or IllegalStateException can be
        // thrown, so both fall back to the empty context.
        try {
            context = Dispatchers.getMain().getImmediate();
        } catch (NotImplementedError e) {
            context = EmptyCoroutineContext.INSTANCE;
        } catch (IllegalStateException e) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        // Adds the SupervisorJob to the chosen context so that close() has a job to cancel.
        return new ClosableScope(context.plus(SupervisorKt.SupervisorJob(null)));
    }
}
