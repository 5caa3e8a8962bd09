/*
 * Draws a close icon as composable content that takes a composer and a changed mask. invoke
 * unboxes both arguments and hands them to drawIcon, which either skips or paints the close
 * drawable tinted with the hover-overlay color. EmailInputSingletons wraps the single INSTANCE
 * once, so every email field shares it.
 */
package ui.compose.input;

import kotlin.Unit;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.resources2.DrawableIds;
import ui.style.Colors;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import app.compose.bridge.IconKtBridge;

public final class EmailCloseIcon implements kotlin.jvm.functions.Function2 {
    public static final EmailCloseIcon INSTANCE = new EmailCloseIcon();

    public final void drawIcon(Composer composer, int changed) {
        // Skips only when the low two bits of changed equal 2 and the composer allows skipping.
        // For example, changed 2 skips and keeps the last icon, while 0 or 3 (3 & 3 is 3) always
        // draws again.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-2112670916, changed, -1, "at.mobility.ui.compose.input.ComposableSingletons$EmailInputKt.lambda-1.<anonymous> (EmailInput.kt:78)");
        }
        IconKtBridge.Icon(PainterResources_androidKt.painterResource(DrawableIds.action_close_active_ride_banner, composer, 0), null, null, Colors.instance.getHoverOverlay(), composer, 3120, 4);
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
