/*
 * Builds an Action whose context pairs a supervisor job with the default dispatcher.
 */
package app.coroutine;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class ScopedFlowFactory {
    public final Action create() {
        return new ContextScopedFlow(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
    }
}
