/*
 * Draws the stepper's minus icon from DrawableIds.stepper_minus. StepperSingletons wraps INSTANCE
 * in a composable lambda under key 219001442, which is the same key this body traces with.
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
public final class StepperMinusContent implements Function2 {
    public static final StepperMinusContent INSTANCE = new StepperMinusContent();

    @Override
    public Object invoke(Object composer, Object num) {
        // invoke unboxes the generic arguments and delegates to content.
        content((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int changed) {
        // The body is skipped only when the low two bits equal 2 and the composer is skipping.
        // Example: changed = 2 while skipping goes to skipToGroupEnd, and changed = 3 draws the
        // icon.
        if (((changed & 3) == 2 && composer.getSkipping()) ? false : true) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(219001442, changed, -1, "at.mobility.ui.compose.ComposableSingletons$StepperKt.lambda-1.<anonymous> (Stepper.kt:56)");
            }
            // painterResource resolves the drawable through the composer, so the resolved painter
            // follows composition.
            IconKtBridge.Icon(PainterResources_androidKt.painterResource(DrawableIds.stepper_minus, composer, 0), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
