/*
 * Composable lambda singleton stored as ComposableSingletons.emptySlot. invoke casts the composer,
 * unboxes the Number change mask, calls render and returns Unit.INSTANCE, so it fits the
 * two-argument function type.
 */
package app.quicklinks3;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class EmptySlotLambda implements Function2 {
    public static final EmptySlotLambda INSTANCE = new EmptySlotLambda();

    public EmptySlotLambda() {
    }

    // renders no content, only the trace markers
    public final void render(Composer composer, int i) {
        // Only the low two mask bits decide skipping: i = 2 gives 2 & 3 = 2 and skips when the
        // composer reports it may skip, while i = 0, 1 or 3 runs the body.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-872864375, i, -1, "at.mobility.routing.ui.fragment.ComposableSingletons$RoutingHomeScreenKt.lambda-5.<anonymous> (RoutingHomeScreen.kt:224)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
