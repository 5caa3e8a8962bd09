package ui.compose.input;

import Rg.H_2;
import t0.k0_2;
import v0.k_2;

/**
 * Default trailing icon of the input field; stateless, so one instance is shared.
 */
public final class InputFieldTrailingIcon implements fh.p_2 {
    public static final InputFieldTrailingIcon INSTANCE = new InputFieldTrailingIcon();

    public final void drawIcon(k_2 composer, int changed) {
        if ((changed & 3) == 2 && composer.v()) {
            composer.B();
            return;
        }
        if (v0.n_2.G()) {
            v0.n_2.S(-1982412903, changed, -1, "at.mobility.ui.compose.input.ComposableSingletons$InputFieldKt.lambda-1.<anonymous> (InputField.kt:67)");
        }
        // Uses a built-in library icon with no content description and the default tint.
        k0_2.b(r0.a_2.a(o0.b_2.b_3.a), null, null, 0L, composer, 48, 12);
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
