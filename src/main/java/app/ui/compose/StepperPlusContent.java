/*
 * Draws the stepper's plus icon from DrawableIds.stepper_plus. StepperSingletons wraps INSTANCE as
 * lambda2 under key 1059175449, which matches the trace key used here.
 */
package app.ui.compose;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import app.resources2.DrawableIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.compose.bridge.IconKtBridge;

/* compiled from: Stepper.kt */
public final class StepperPlusContent implements Function2 {
    public static final StepperPlusContent INSTANCE = new StepperPlusContent();

    @Override
    public Object invoke(Object composer, Object num) {
        // invoke unboxes the composer and flags and delegates to content.
        content((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int changed) {
        // The icon is emitted unless the low two bits are exactly 2 while the composer is
        // skipping. For example, 2 skips, and 0 or 3 emits.
        if (((changed & 3) == 2 && composer.getSkipping()) ? false : true) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1059175449, changed, -1, "at.mobility.ui.compose.ComposableSingletons$StepperKt.lambda-2.<anonymous> (Stepper.kt:72)");
            }
            // This matches the minus icon call except for the drawable id, so the two stepper
            // buttons differ only in their painter.
            IconKtBridge.Icon(PainterResources_androidKt.painterResource(DrawableIds.stepper_plus, composer, 0), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
