package ui.compose.input;

import Rg.H_2;
import app.shopproducts.resources.e_2;
import app.resources2.DrawableIds;
import ui.style.Colors;
import t0.k0_2;
import v0.k_2;

/**
 * Close icon for the masked input; stateless, so a single shared instance is used.
 */
public final class MaskedCloseIcon implements fh.p_2 {
    public static final MaskedCloseIcon INSTANCE = new MaskedCloseIcon();

    public final void drawIcon(k_2 composer, int changed) {
        // Skips the call when nothing changed and the composer allows skipping.
        if ((changed & 3) == 2 && composer.v()) {
            composer.B();
            return;
        }
        if (v0.n_2.G()) {
            v0.n_2.S(-105370586, changed, -1, "at.mobility.ui.compose.input.ComposableSingletons$MaskedInputKt.lambda-1.<anonymous> (MaskedInput.kt:122)");
        }
        // Uses the same close drawable and tint as the email field's close icon.
        k0_2.a(e_2.d(DrawableIds.action_close_active_ride_banner, composer, 0), null, null, Colors.INSTANCE.getHoverOverlay(), composer, 3120, 4);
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
