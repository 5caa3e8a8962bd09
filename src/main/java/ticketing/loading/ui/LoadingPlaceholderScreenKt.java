package ticketing.loading.ui;

import I0.g_2;

import Rg.H_2;

import app.ui.compose.TextKt;

import v0.E0_2;
import v0.O0_2;
import v0.k_2;
import v0.n_2;

public abstract class LoadingPlaceholderScreenKt {

    public static H_2 recomposeLambda(g_2 modifier, int i, int i2, k_2 composer, int i3) {
        return showLoadingPlaceholderRecomposed$lambda$1(modifier, i, i2, composer, i3);
    }

    public static final void showLoadingPlaceholder(g_2 modifier, k_2 composer, int i, int i2) {
        // Starting a restart group lets this function be recomposed alone.
        k_2 restarted = composer.r(-920782661);
        if ((i & 1) == 0 && restarted.v()) {
            restarted.B();
        } else {
            // When bit 1 of the defaults mask is set, the modifier argument was omitted and the
            // default is used.
            if ((i2 & 1) != 0) {
                modifier = g_2.a_5;
            }
            if (n_2.G()) {
                n_2.S(-920782661, i, -1, "at.mobility.ticketing_flow.steps.loading.LoadingPlaceholderScreen (LoadingPlaceholderScreen.kt:33)");
            }
            TextKt.Themed(true, ComposableSingletons.INSTANCE.getLambda6(), restarted, 54);
            if (n_2.G()) {
                n_2.R();
            }
        }
        // The scope is null when nothing read here can change; then no restart is registered.
        O0_2 scope = restarted.y();
        if (scope != null) {
            g_2 finalModifier = modifier;
            // Runs this composable again when its scope is recomposed
            scope.a((restartComposer, restartChanged) -> recomposeLambda(finalModifier, i, i2, (k_2) restartComposer, (Integer) restartChanged));
        }
    }

    public static final H_2 showLoadingPlaceholderRecomposed$lambda$1(g_2 modifier, int i, int i2, k_2 composer, int i3) {
        // Bit 1 in the changed flags forces the restarted call to run instead of being skipped.
        showLoadingPlaceholder(modifier, composer, E0_2.a(i | 1), i2);
        return H_2.a;
    }
}
