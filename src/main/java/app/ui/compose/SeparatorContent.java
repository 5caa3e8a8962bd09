/*
 * Composable content that draws a Separator with the stored style and a default modifier;
 * addSeparator wraps an instance in a composable lambda inside the app theme.
 */
package app.ui.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class SeparatorContent implements Function2 {
    public final SeparatorStyle style;

    public SeparatorContent(SeparatorStyle style) {
        this.style = style;
    }

    /**
     * Skips drawing when (i & 3) == 2, meaning the changed bits report nothing new and the
     * composer allows skipping. The default mask 1 passed to Separator omits the modifier.
     */
    public final void content(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1244168609, i, -1, "at.mobility.ui.compose.separator.<anonymous>.<anonymous> (Separator.kt:25)");
            }
            SeparatorKt.Separator(null, this.style, composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
