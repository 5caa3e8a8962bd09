/*
 * Fills a column-scoped card body with three lines of the same fixed string, then a black dotted
 * line with a 4 dp value, then three more identical lines. TicketShapeCardSingletons wraps
 * INSTANCE as lambda3 under key -1626380675.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

import app.ticketing.TextViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/* compiled from: TicketShapeCard.kt */
public final class TicketShapeCardBodyContent implements Function3 {
    public static final TicketShapeCardBodyContent INSTANCE = new TicketShapeCardBodyContent();

    @Override
    public Object invoke(Object columnScope, Object composer, Object num) {
        // invoke casts the ColumnScope receiver, composer and flags, then delegates to content.
        content((ColumnScope) columnScope, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void content(ColumnScope $this$TicketShapeCard, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$TicketShapeCard, "$this$TicketShapeCard");
        // The mask 17 tests the force bit (1) and bit 16; the body is skipped only when exactly 16
        // of those is set and the composer is skipping. Example: changed = 16 skips, while 17 or 0
        // emits.
        if (((changed & 17) == 16 && composer.getSkipping()) ? false : true) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1626380675, changed, -1, "at.mobility.ui.compose.ComposableSingletons$TicketShapeCardKt.lambda-3.<anonymous> (TicketShapeCard.kt:187)");
            }
            int i = 0;
            // Only the first three lines sit in their own replaceable group; the second loop runs
            // directly in the lambda's group.
            composer.startReplaceableGroup(863493825);
            for (int i2 = 0; i2 < 3; i2++) {
                TextKt.text(TextViewKt.plainText("fpdskfposdkfposdkf"), null, false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, null, false, composer, 0, 0, 524286);
            }
            composer.endReplaceableGroup();
            float dpOf = DpKt.getDp(4);
            Color.Companion colorCompanion = Color.Companion;
            // The 4 dp value and black colour are passed, the modifier argument is null, and the
            // remaining arguments are left to the call's flags.
            DottedLineKt.DottedLine(dpOf, app.compose.bridge.ColorBridge.getBlack(), null, 0.0f, 0.0f, composer, 54, 28);
            // i starts at 0 from above, so this also emits exactly three lines.
            while (i < 3) {
                TextKt.text(TextViewKt.plainText("fpdskfposdkfposdkf"), null, false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, null, false, composer, 0, 0, 524286);
                i++;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
