package ticketing.loading.ui;

import I0.g_2;

import Rg.H_2;

import components.SettingsTopBar;

import fh.p_2;

import app.tracking.Screens;
import app.tracking.TrackingData;

import v0.k_2;
import v0.n_2;

public final class SettingsTopBarLambda6 implements p_2 {

    public static final SettingsTopBarLambda6 INSTANCE = new SettingsTopBarLambda6();

    @Override
    public Object r(Object composer, Object num) {
        invoke((k_2) composer, ((Number) num).intValue());
        return H_2.a;
    }

    public final void invoke(k_2 composer, int i) {
        // Skips the top bar when nothing changed and the composer allows skipping.
        if ((i & 3) == 2 && composer.v()) {
            composer.B();
            return;
        }
        if (n_2.G()) {
            n_2.S(-78805212, i, -1, "at.mobility.ticketing_flow.steps.loading.ComposableSingletons$LoadingPlaceholderScreenKt.lambda-6.<anonymous> (LoadingPlaceholderScreen.kt:35)");
        }
        // Tracking data tags this screen as the settings screen.
        TrackingData trackingData = new TrackingData(Screens.INSTANCE.settingsScreen(), "settings", null, 4, null);
        g_2.a_2 modifier = g_2.a_5;
        ComposableSingletons composableSingletons = ComposableSingletons.INSTANCE;
        // Header, sheet body and footer are the shared lambdas 2, 3 and 5, so the layout stays
        // stable across recompositions.
        SettingsTopBar.render(trackingData, composableSingletons.getLambda2(), composableSingletons.getLambda3(), composableSingletons.getLambda5(), modifier, null, null, false, composer, TrackingData.$stable | 28080, 224);
        if (n_2.G()) {
            n_2.R();
        }
    }
}
