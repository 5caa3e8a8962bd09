/*
 * Emits a full-width black dotted line with a 4 dp value as a reusable divider.
 * TicketShapeCardSingletons wraps INSTANCE as lambda1 under key -1570410774, which is exposed
 * through getLambda1.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.compose.bridge.SizeKtBridge;

/* compiled from: TicketShapeCard.kt */
public final class TicketShapeCardDividerContent implements Function2 {
    public static final TicketShapeCardDividerContent INSTANCE = new TicketShapeCardDividerContent();

    @Override
    public Object invoke(Object composer, Object num) {
        // invoke unboxes the generic arguments and forwards them to content.
        content((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int changed) {
        // Skipped only when the low two bits equal 2 and the composer is skipping. Example: 2
        // skips, and 3 or 4 draws.
        if (((changed & 3) == 2 && composer.getSkipping()) ? false : true) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1570410774, changed, -1, "at.mobility.ui.compose.ComposableSingletons$TicketShapeCardKt.lambda-1.<anonymous> (TicketShapeCard.kt:52)");
            }
            // fillMaxWidth is called with the default fraction, so the line spans the full
            // available width.
            Modifier modifier = SizeKtBridge.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null);
            float dpOf = DpKt.getDp(4);
            Color.Companion colorCompanion = Color.Companion;
            // Unlike the body's dotted line, this one receives the width modifier, so it stretches
            // across the card.
            DottedLineKt.DottedLine(dpOf, app.compose.bridge.ColorBridge.getBlack(), modifier, 0.0f, 0.0f, composer, 438, 24);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
