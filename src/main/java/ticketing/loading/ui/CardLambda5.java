package ticketing.loading.ui;

import Rg.H_2;

import app.ui.compose.BottomSheetFooterKt;

import fh.p_2;

import v0.k_2;
import v0.n_2;

public final class CardLambda5 implements p_2 {

    public static final CardLambda5 INSTANCE = new CardLambda5();

    @Override
    public Object r(Object composer, Object num) {
        invoke((k_2) composer, ((Number) num).intValue());
        return H_2.a;
    }

    public final void invoke(k_2 composer, int i) {
        // Skips the footer card when nothing changed and the composer allows skipping.
        if ((i & 3) == 2 && composer.v()) {
            composer.B();
            return;
        }
        if (n_2.G()) {
            n_2.S(-1919381283, i, -1, "at.mobility.ticketing_flow.steps.loading.ComposableSingletons$LoadingPlaceholderScreenKt.lambda-5.<anonymous> (LoadingPlaceholderScreen.kt:53)");
        }
        // The content slot reuses the shared footer lambda, so the loading button is built only
        // from that single instance.
        BottomSheetFooterKt.BottomSheetFooter(null, null, false, null, ComposableSingletons.INSTANCE.getLambda4(), composer, 24576, 15);
        if (n_2.G()) {
            n_2.R();
        }
    }
}
