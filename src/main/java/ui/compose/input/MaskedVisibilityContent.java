package ui.compose.input;

import Rg.H_2;
import X.f_2;
import fh.q_2;
import t0.j0_2;
import v0.k_2;

/**
 * Content shown inside an animated-visibility scope: an icon button holding the error icon.
 */
public final class MaskedVisibilityContent implements q_2 {
    public static final MaskedVisibilityContent INSTANCE = new MaskedVisibilityContent();

    // Click handler of the error icon button; does nothing.
    private static final H_2 noOp() {
        return H_2.a;
    }

    @Override
    public Object g(Object scopeArg, Object composerArg, Object changedArg) {
        content((f_2) scopeArg, (k_2) composerArg, ((Number) changedArg).intValue());
        return H_2.a;
    }

    /**
     * The receiver scope is required and checked for null. Unlike the other contents, this one has
     * no skip check.
     */
    public final void content(f_2 $this$AnimatedVisibility, k_2 composer, int changed) {
        gh.t_2.f($this$AnimatedVisibility, "$this$AnimatedVisibility");
        if (v0.n_2.G()) {
            v0.n_2.S(-951959424, changed, -1, "at.mobility.ui.compose.input.ComposableSingletons$MaskedInputKt.lambda-3.<anonymous> (MaskedInput.kt:134)");
        }
        composer.e(-211343439);
        Object remembered = composer.f();
        // The no-op handler is stored once so the button always receives the same lambda instance
        // and is not recomposed because of it.
        if (remembered == k_2.a.a()) {
            remembered = (fh.a_2) () -> noOp();
            composer.I(remembered);
        }
        fh.a_2 onClick = (fh.a_2) remembered;
        composer.N();
        j0_2.a(onClick, null, false, null, null, MaskedInputSingletons.INSTANCE.getErrorContent(), composer, 196614, 30);
        if (v0.n_2.G()) {
            v0.n_2.R();
        }
    }
}
