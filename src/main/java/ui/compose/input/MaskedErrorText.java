/*
 * Draws the error marker as composable content: a 24 dp icon tinted with the error-container-alt
 * color and given the text "Wrong input". invoke unboxes the composer and changed mask for
 * drawIcon. MaskedInputSingletons wraps INSTANCE as its error content, which
 * MaskedVisibilityContent places inside an icon button.
 */
package ui.compose.input;

import kotlin.Unit;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.resources2.DrawableIds;
import ui.style.Colors;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;
import app.compose.bridge.IconKtBridge;
import app.compose.bridge.SizeKtBridge;

public final class MaskedErrorText implements kotlin.jvm.functions.Function2 {
    public static final MaskedErrorText INSTANCE = new MaskedErrorText();

    public final void drawIcon(Composer composer, int changed) {
        // As in the other icons, it skips only when changed & 3 is 2 and the composer can skip,
        // keeping the icon drawn last time.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-2104177955, changed, -1, "at.mobility.ui.compose.input.ComposableSingletons$MaskedInputKt.lambda-2.<anonymous> (MaskedInput.kt:135)");
        }
        // Unlike the close icons, it fixes the size through a modifier at 24 dp instead of passing
        // null there, and it supplies a text where they pass null.
        IconKtBridge.Icon(PainterResources_androidKt.painterResource(DrawableIds.feature_summary_dl_error, composer, 0), "Wrong input", SizeKtBridge.size(androidx.compose.ui.Modifier.Companion, DpKt.getDp(24)), Colors.instance.getErrorContainerAlt(), composer, 3504, 0);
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
