/*
 * Draws one password toggle icon whose drawable id is fixed at construction. PasswordInput creates
 * one on each pass with the show or hide drawable and wraps it as the icon button's content.
 * invoke unboxes the composer and changed mask for drawIcon, which paints the drawable with the
 * hover-overlay tint.
 */
package ui.compose.input;

import kotlin.Unit;
import androidx.compose.ui.res.PainterResources_androidKt;
import ui.style.Colors;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import app.compose.bridge.IconKtBridge;

public final class PasswordToggleIcon implements kotlin.jvm.functions.Function2 {
    /**
     * The drawable resource id handed to painterResource, chosen by PasswordInput from the
     * visibility state.
     */
    public final int iconResId;

    public PasswordToggleIcon(int iconResId) {
        this.iconResId = iconResId;
    }

    public final void drawIcon(Composer composer, int changed) {
        // Skips, keeping the last icon, only when changed & 3 is 2 and the composer can skip.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(213828994, changed, -1, "at.mobility.ui.compose.input.PasswordInput.<anonymous>.<anonymous> (PasswordInput.kt:82)");
        }
        IconKtBridge.Icon(PainterResources_androidKt.painterResource(this.iconResId, composer, 0), null, null, Colors.instance.getHoverOverlay(), composer, 3120, 4);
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
