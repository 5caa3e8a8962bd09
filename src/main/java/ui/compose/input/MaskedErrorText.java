package ui.compose.input;

import Rg.H_2;
import androidx.compose.foundation.layout.f_2;
import app.shopproducts.resources.e_2;
import app.resources2.DrawableIds;
import ui.style.Colors;
import t0.k0_2;
import v0.k_2;
import x1.h_2;

/**
 * Error icon of the masked input, drawn at a fixed 24 dp size and tinted with the error color.
 */
public final class MaskedErrorText implements fh.p_2 {
    public static final MaskedErrorText INSTANCE = new MaskedErrorText();

    public final void drawIcon(k_2 composer, int changed) {
        if ((changed & 3) == 2 && composer.v()) {
            composer.B();
            return;
        }
        if (v0.n_2.G()) {
            v0.n_2.S(-2104177955, changed, -1, "at.mobility.ui.compose.input.ComposableSingletons$MaskedInputKt.lambda-2.<anonymous> (MaskedInput.kt:135)");
        }
        // "Wrong input" serves as the accessibility description, so unlike the other icons this
        // one is announced.
        k0_2.a(e_2.d(DrawableIds.feature_summary_dl_error, composer, 0), "Wrong input", f_2.t(I0.g_2.a_5, h_2.l(24)), Colors.INSTANCE.getErrorContainerAlt(), composer, 3504, 0);
        if (v0.n_2.G()) {
            v0.n_2.R();
        }
    }

    @Override
    public Object r(Object composerArg, Object changedArg) {
        drawIcon((k_2) composerArg, ((Number) changedArg).intValue());
        return H_2.a;
    }
}
