package ticketing.flow.widget;

import Rg.H_2;

import fh.p_2;

import t0.F0_2;

import v0.k_2;
import v0.n_2;

/**
 * Draws the selection control for a bundle item from the captured selected state.
 */
public final class BundleItemCheckLambda implements p_2 {
    /**
     * Captured once at construction; a new state requires a new instance.
     */
    public final boolean $selected;

    public BundleItemCheckLambda(boolean selected) {
        this.$selected = selected;
    }

    public final void content(k_2 composer, int changed) {
        if ((changed & 3) == 2 && composer.v()) {
            composer.B();
            return;
        }
        if (n_2.G()) {
            n_2.S(-1386464684, changed, -1, "at.mobility.ticketing_flow.widget.BundleItem.<anonymous>.<anonymous> (BundleModel.kt:69)");
        }
        // Flag 48 marks every parameter after selected as static.
        F0_2.a(this.$selected, null, null, false, null, null, composer, 48, 60);
        if (n_2.G()) {
            n_2.R();
        }
    }

    @Override
    public Object r(Object composerArg, Object changedArg) {
        content((k_2) composerArg, ((Number) changedArg).intValue());
        return H_2.a;
    }
}
