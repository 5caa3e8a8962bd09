package ticketing.loading.ui;

import I0.g_2;

import Rg.H_2;

import fh.p_2;

import v0.k_2;
import v0.n_2;

public final class PreviewLambda7 implements p_2 {

    public static final PreviewLambda7 INSTANCE = new PreviewLambda7();

    @Override
    public Object r(Object composer, Object num) {
        invoke((k_2) composer, ((Number) num).intValue());
        return H_2.a;
    }

    public final void invoke(k_2 composer, int i) {
        // Skips the preview when nothing changed and the composer allows skipping.
        if ((i & 3) == 2 && composer.v()) {
            composer.B();
            return;
        }
        if (n_2.G()) {
            n_2.S(195785295, i, -1, "at.mobility.ticketing_flow.steps.loading.ComposableSingletons$LoadingPlaceholderScreenKt.lambda-7.<anonymous> (LoadingPlaceholderScreen.kt:107)");
        }
        // Renders the placeholder with the default modifier.
        LoadingPlaceholderScreenKt.showLoadingPlaceholder(g_2.a_5, composer, 6, 0);
        if (n_2.G()) {
            n_2.R();
        }
    }
}
