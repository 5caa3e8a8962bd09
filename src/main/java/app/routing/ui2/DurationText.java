package app.routing.ui2;

import app.ticketing.LocalizedText;
import app.ticketing.TextViewKt;

import Rg.H_2;

import app.ui.compose.TextKt;

import ui.style.TextStylesKt;

import fh.p_2;

import l1.J_2;

import v0.k_2;
import v0.n_2;

/**
 * Duration slot, drawn in the title style. A null text becomes the empty text through orEmpty
 * instead of removing the slot.
 */
public final class DurationText implements p_2 {
    public final LocalizedText $text;

    public DurationText(LocalizedText localizedText) {
        this.$text = localizedText;
    }

    @Override
    public Object r(Object obj, Object obj2) {
        render((k_2) obj, ((Number) obj2).intValue());
        return H_2.a;
    }

    public final void render(k_2 composer, int flags) {
        // Skips drawing when the flags report no change and recomposition can be skipped.
        if ((flags & 3) == 2 && composer.v()) {
            composer.B();
            return;
        }
        if (n_2.G()) {
            n_2.S(-699851177, flags, -1, "at.mobility.routing.compose.routeResults.item.RouteResultItem.<anonymous>.<anonymous> (RouteResultIteml.kt:111)");
        }
        TextKt.text(TextViewKt.orEmpty(this.$text), null, false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, TextStylesKt.titleTextStyle(J_2.d), false, composer, 0, 0, 393214);
        if (n_2.G()) {
            n_2.R();
        }
    }
}
