/*
 * Supplies the content drawn inside the AnimatedVisibility overlay that ZalraBexKt places over a
 * ticket's barcode. Each call reads the stored ticket's expired and canceled flags and draws
 * expiredTicketOverlay with them, between Compose trace markers.
 */
package app.ui.compose;

import kotlin.Unit;

import androidx.compose.animation.AnimatedVisibilityScope;

import app.model.ZalraBexTicket;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ExpiredOverlayContent implements Function3 {
    /**
     * Only the reference is kept; the flags are read again on every invocation, so the overlay
     * label follows the ticket's current state.
     */
    public final ZalraBexTicket ticket;

    public ExpiredOverlayContent(ZalraBexTicket ticket) {
        this.ticket = ticket;
    }

    public final void content(AnimatedVisibilityScope $this$AnimatedVisibility, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-825061250, changed, -1,
                    "at.mobility.ui.compose.ZalraBex.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ZalraBex.kt:92)");
        }
        // isExpired feeds the first flag, which takes precedence over isCanceled when the label is
        // chosen.
        ZalraBexKt.accessExpiredTicketOverlay(ticket.isExpired(), ticket.isCanceled(), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // Unboxes the generic Function3 arguments into scope, composer and change flags; the
        // change flags arrive as a Number.
        content((AnimatedVisibilityScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
