/*
 * Content of the themed wrapper in showLoadingPlaceholder. It builds the screen's SheetScaffold
 * with tracking data for the settings screen. The header comes from lambda2, the column body from
 * lambda3 and the footer from lambda5, all fetched from ComposableSingletons.
 */
package ticketing.loading.ui;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import app.ui.compose.SheetScaffoldKt;

import kotlin.jvm.functions.Function2;

import app.tracking.Screens;
import app.tracking.TrackingData;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class SettingsTopBarLambda6 implements Function2 {

    public static final SettingsTopBarLambda6 INSTANCE = new SettingsTopBarLambda6();

    @Override
    public Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-78805212, i, -1, "at.mobility.ticketing_flow.steps.loading.ComposableSingletons$LoadingPlaceholderScreenKt.lambda-6.<anonymous> (LoadingPlaceholderScreen.kt:35)");
        }
        // A new TrackingData is built on every run of this body. It pairs the settings screen from
        // Screens with the literal label settings.
        TrackingData trackingData = new TrackingData(Screens.INSTANCE.settingsScreen(), "settings", null, 4, null);
        Modifier.Companion modifier = Modifier.Companion;
        ComposableSingletons composableSingletons = ComposableSingletons.INSTANCE;
        // The three slot lambdas come before the modifier in the argument order.
        // TrackingData.$stable is OR'd into the changed flags so the callee can judge the tracking
        // argument's stability.
        SheetScaffoldKt.SheetScaffold(trackingData, composableSingletons.getLambda2(), composableSingletons.getLambda3(), composableSingletons.getLambda5(), modifier, null, null, false, composer, TrackingData.$stable | 28080, 224);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
