/*
 * Draws the drawable resource held in inlineError as a 24dp icon with no content description
 * inside ErrorIcon's button, and draws nothing for a null or zero resource.
 */
package app.payment.compose;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

// Icon shown inside the error icon button for the given drawable.
public final class ErrorIconContent implements Function2 {
    /**
     * Drawable resource id; null and 0 both result in no icon.
     */
    public final Integer inlineError;

    public ErrorIconContent(Integer inlineError) {
        this.inlineError = inlineError;
    }

    public final void content(Composer $composer, int $changed) {
        // Skips when the two low bits read 2 (bit 0 clear, bit 1 set) and the composer allows
        // skipping.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(12645039, $changed, -1, "at.mobility.payment.screens.paymentOptions.createNew.compose.ErrorIcon.<anonymous>.<anonymous> (CreditCardInput.kt:245)");
            }
            Integer icon = inlineError;
            if (icon != null && (icon == null || icon.intValue() != 0)) {
                // The tint is the color ColorBridge.getUnspecified() returns, not a theme color.
                app.compose.bridge.IconKtBridge.Icon(PainterResources_androidKt.painterResource(inlineError, $composer, 0), null, app.compose.bridge.SizeKtBridge.size(Modifier.Companion, DpKt.getDp(24)), app.compose.bridge.ColorBridge.getUnspecified(), $composer, 3504, 0);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object $composer, Object $changed) {
        // Function2 entry point: unboxes the flag word, composes, and returns Unit.
        content((Composer) $composer, ((Number) $changed).intValue());
        return Unit.INSTANCE;
    }
}
