package ui.compose.input;

import Rg.H_2;
import app.shopproducts.resources.e_2;
import app.resources2.DrawableIds;
import ui.style.Colors;
import t0.k0_2;
import v0.k_2;

/**
 * Close icon for the email field; it is stateless, so a single shared instance serves every use.
 */
public final class EmailCloseIcon implements fh.p_2 {
    public static final EmailCloseIcon INSTANCE = new EmailCloseIcon();

    public final void drawIcon(k_2 composer, int changed) {
        // Skips the call when nothing changed and the composer allows skipping.
        if ((changed & 3) == 2 && composer.v()) {
            composer.B();
            return;
        }
        if (v0.n_2.G()) {
            v0.n_2.S(-2112670916, changed, -1, "at.mobility.ui.compose.input.ComposableSingletons$EmailInputKt.lambda-1.<anonymous> (EmailInput.kt:78)");
        }
        // Drawn with the hover overlay tint and no content description.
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
