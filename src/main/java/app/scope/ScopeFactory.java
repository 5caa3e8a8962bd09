package app.scope;

import Rg.p_2;

import Vg.CoroutineContext;
import Vg.EmptyCoroutineContext;

import zh.Dispatchers;
import zh.P0_2;

public abstract class ScopeFactory {

    /**
     * Builds a scope on the main dispatcher where one is available, otherwise on the empty
     * context.
     */
    public static final ClosableScope createMainScope() {

        CoroutineContext context;
        // If the main dispatcher can't be resolved, either p_2 or IllegalStateException can be
        // thrown, so both fall back to the empty context.
        try {
            context = Dispatchers.c().F1();
        } catch (p_2 e) {
            context = EmptyCoroutineContext.s;
        } catch (IllegalStateException e) {
            context = EmptyCoroutineContext.s;
        }
        // Adds the P0_2.b job to the chosen context so that close() has a job to cancel.
        return new ClosableScope(context.p1(P0_2.b(null, 1, null)));
    }
}
