/*
 * Composable footer that renders a BottomSheetFooter whose content slot is the shared lambda4 from
 * ComposableSingletons. That slot holds the in-progress button.
 */
package ticketing.loading.ui;

import kotlin.Unit;

import app.ui.compose.BottomSheetFooterKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class CardLambda5 implements Function2 {

    public static final CardLambda5 INSTANCE = new CardLambda5();

    /**
     * Bridges the untyped Function2 call by casting the composer and unboxing the changed flags,
     * then returns Unit.
     */
    @Override
    public Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skips when the changed flags show nothing relevant changed and the composer may skip, so
        // the previous output is kept.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1919381283, i, -1, "at.mobility.ticketing_flow.steps.loading.ComposableSingletons$LoadingPlaceholderScreenKt.lambda-5.<anonymous> (LoadingPlaceholderScreen.kt:53)");
        }
        // The content slot is read through the singleton getter, so every composition passes the
        // same lambda instance.
        BottomSheetFooterKt.BottomSheetFooter(null, null, false, null, ComposableSingletons.INSTANCE.getLambda4(), composer, 24576, 15);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
