package ui.compose.input;

import Rg.H_2;
import app.shopproducts.resources.e_2;
import ui.style.Colors;
import t0.k0_2;
import v0.k_2;

/**
 * Content of the password visibility button, drawing whichever icon resource was chosen from the
 * current state.
 */
public final class PasswordToggleIcon implements fh.p_2 {
    public final int iconResId;

    public PasswordToggleIcon(int iconResId) {
        this.iconResId = iconResId;
    }

    public final void drawIcon(k_2 composer, int changed) {
        // Skips the call when the composer reports nothing changed and skipping is allowed.
        if ((changed & 3) == 2 && composer.v()) {
            composer.B();
            return;
        }
        if (v0.n_2.G()) {
            v0.n_2.S(213828994, changed, -1, "at.mobility.ui.compose.input.PasswordInput.<anonymous>.<anonymous> (PasswordInput.kt:82)");
        }
        // Passes no content description, so this icon has no accessibility label.
        k0_2.a(e_2.d(this.iconResId, composer, 0), null, null, Colors.INSTANCE.getHoverOverlay(), composer, 3120, 4);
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
