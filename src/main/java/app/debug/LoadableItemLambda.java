/*
 * Four-argument counterpart that also receives a GenericUiData value. content hands both the scope
 * and that value to t_2.f, may return early, and otherwise draws nothing between the guarded n_2.S
 * and n_2.R calls. l casts its four arguments positionally and returns H_2.a.
 */
package app.debug;

import Rg.H_2;

import d0.i_2;

import error.ui.GenericUiData;

import fh.r_2;

import gh.t_2;

import v0.k_2;
import v0.n_2;

public final class LoadableItemLambda implements r_2 {
    public static final LoadableItemLambda INSTANCE = new LoadableItemLambda();

    public final void content(i_2 $this$LoadableContent, GenericUiData it, k_2 composer, int changed) {
        t_2.f($this$LoadableContent, "$this$LoadableContent");
        t_2.f(it, "it");
        // Mask 129 tests bits 0 and 7. content returns early only for 128 alone with composer.v()
        // true. For example, changed 129 always reaches the guarded calls.
        if ((changed & 129) == 128 && composer.v()) {
            composer.B();
            return;
        }
        if (n_2.G()) {
            n_2.S(-328418071, changed, -1, "at.mobility.settings.about.ComposableSingletons$AboutScreenKt.lambda-3.<anonymous> (AboutScreen.kt:121)");
        }
        if (n_2.G()) {
            n_2.R();
        }
    }

    @Override
    public Object l(Object scopeArg, Object dataArg, Object composerArg, Object changedArg) {
        content((i_2) scopeArg, (GenericUiData) dataArg, (k_2) composerArg, ((Number) changedArg).intValue());
        return H_2.a;
    }
}
