/*
 * Emits a single "Header" text line with a 16 dp padding modifier for a row-scoped card header.
 * TicketShapeCardSingletons wraps INSTANCE as lambda2 under key -1880978476.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

import app.ticketing.TextViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/* compiled from: TicketShapeCard.kt */
public final class TicketShapeCardHeaderContent implements Function3 {
    public static final TicketShapeCardHeaderContent INSTANCE = new TicketShapeCardHeaderContent();

    @Override
    public Object invoke(Object rowScope, Object composer, Object num) {
        // invoke casts the RowScope receiver along with the composer and flags, then delegates.
        content((RowScope) rowScope, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Row-scoped header sample: a single text line with 16 dp passed to padding.
     */
    public final void content(RowScope $this$TicketShapeCard, Composer composer, int changed) {
        // The receiver must be non-null even though the body never uses it.
        Intrinsics.checkNotNullParameter($this$TicketShapeCard, "$this$TicketShapeCard");
        // This is the same 17/16 test as the body content: 16 while skipping skips, and 17
        // (forced) or 0 (unknown) emits.
        if (((changed & 17) == 16 && composer.getSkipping()) ? false : true) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1880978476, changed, -1, "at.mobility.ui.compose.ComposableSingletons$TicketShapeCardKt.lambda-2.<anonymous> (TicketShapeCard.kt:181)");
            }
            // The modifier is built fresh on each run from Modifier.Companion plus the 16 dp
            // value.
            Modifier modifier = app.compose.bridge.PaddingKtBridge.padding(Modifier.Companion, DpKt.getDp(16));
            // This call passes the padding modifier as its second argument, so its flag and mask
            // values differ from the body's modifier-less text calls.
            TextKt.text(TextViewKt.plainText("Header"), modifier, false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, null, false, composer, 48, 0, 524284);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
