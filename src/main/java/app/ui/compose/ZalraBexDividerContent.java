/*
 * Emits a full-width dotted line with a 4 dp value in the divider colour from Colors.instance.
 * ZalraBexSingletons wraps INSTANCE as lambda1 under key -1569091825.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.style.Colors;

/* compiled from: ZalraBex.kt */
public final class ZalraBexDividerContent implements Function2 {
    public static final ZalraBexDividerContent INSTANCE = new ZalraBexDividerContent();

    @Override
    public Object invoke(Object composer, Object num) {
        // invoke unboxes the composer and flags and calls content.
        content((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int changed) {
        // Skipped only when the low two bits equal 2 and the composer is skipping. Example: 2
        // skips, and 3 redraws.
        if (((changed & 3) == 2 && composer.getSkipping()) ? false : true) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1569091825, changed, -1, "at.mobility.ui.compose.ComposableSingletons$ZalraBexKt.lambda-1.<anonymous> (ZalraBex.kt:67)");
            }
            // The default fraction of fillMaxWidth makes the line span the full available width.
            Modifier modifier = app.compose.bridge.SizeKtBridge.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null);
            float dpOf = DpKt.getDp(4);
            Colors colors = Colors.instance;
            // The colour is read from the shared Colors instance on each run rather than being
            // fixed black.
            DottedLineKt.DottedLine(dpOf, colors.getDividerColor(), modifier, 0.0f, 0.0f, composer, 438, 24);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
