/*
 * Draws the filled Close vector icon from the Material icon set as composable content. invoke
 * unboxes the composer and changed mask and forwards them to drawIcon. InputFieldSingletons wraps
 * the single INSTANCE for shared use.
 */
package ui.compose.input;

import kotlin.Unit;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;

public final class InputFieldTrailingIcon implements kotlin.jvm.functions.Function2 {
    public static final InputFieldTrailingIcon INSTANCE = new InputFieldTrailingIcon();

    public final void drawIcon(Composer composer, int changed) {
        // Redraws unless changed & 3 equals 2 and the composer can skip; in that case the last
        // icon stands.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1982412903, changed, -1, "at.mobility.ui.compose.input.ComposableSingletons$InputFieldKt.lambda-1.<anonymous> (InputField.kt:67)");
        }
        // Passes 0L as the color argument, where the other icons in this package pass a palette
        // color, and null for the two arguments after the image.
        app.compose.bridge.IconKtBridge.Icon(androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        drawIcon((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }
}
