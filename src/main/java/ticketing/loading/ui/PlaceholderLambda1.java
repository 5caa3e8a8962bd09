package ticketing.loading.ui;

import I0.g_2;

import Rg.H_2;

import fh.q_2;

import gh.t_2;

import v0.k_2;
import v0.n_2;

public final class PlaceholderLambda1 implements q_2 {

    public static final PlaceholderLambda1 INSTANCE = new PlaceholderLambda1();

    @Override
    public Object g(Object modifier, Object composer, Object num) {
        invoke((g_2) modifier, (k_2) composer, ((Number) num).intValue());
        return H_2.a;
    }

    public final void invoke(g_2 modifier, k_2 composer, int i) {
        t_2.f(modifier, "it");
        // With the modifier argument unchanged and the composer able to skip, the body is skipped;
        // this placeholder draws nothing either way.
        if ((i & 17) == 16 && composer.v()) {
            composer.B();
            return;
        }
        // Trace start and end calls are paired and only run while tracing is enabled.
        if (n_2.G()) {
            n_2.S(1429061369, i, -1, "at.mobility.ticketing_flow.steps.loading.ComposableSingletons$LoadingPlaceholderScreenKt.lambda-1.<anonymous> (LoadingPlaceholderScreen.kt:49)");
        }
        if (n_2.G()) {
            n_2.R();
        }
    }
}
