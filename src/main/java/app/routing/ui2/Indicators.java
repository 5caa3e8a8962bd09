package app.routing.ui2;

import app.ticketing.LocalizedText;

import app.loading.LoadState;

import Rg.H_2;

import fh.p_2;

import v0.k_2;
import v0.n_2;

/**
 * Price slot. It hands the price text, the show flag and the load state to PriceTag unchanged, and
 * any of them may vary on its own.
 */
public final class Indicators implements p_2 {
    public final LocalizedText $text;
    public final boolean $showDivider;
    public final LoadState $loadingState;

    public Indicators(LocalizedText localizedText, boolean showDivider, LoadState loadState) {
        this.$text = localizedText;
        this.$showDivider = showDivider;
        this.$loadingState = loadState;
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
            n_2.S(394975256, flags, -1, "at.mobility.routing.compose.routeResults.item.RouteResultItem.<anonymous>.<anonymous> (RouteResultIteml.kt:104)");
        }
        PriceTagKt.PriceTag(this.$text, this.$showDivider, this.$loadingState, null, composer, 0, 8);
        if (n_2.G()) {
            n_2.R();
        }
    }
}
