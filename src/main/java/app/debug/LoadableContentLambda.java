/*
 * Three-argument lambda singleton that draws nothing. content hands its scope to t_2.f and may
 * return early. Otherwise it only pairs n_2.S with n_2.R, each guarded by n_2.G(). g casts its
 * untyped arguments and returns H_2.a.
 */
package app.debug;

import Rg.H_2;

import d0.i_2;

import fh.q_2;

import gh.t_2;

import v0.k_2;
import v0.n_2;

public final class LoadableContentLambda implements q_2 {
    public static final LoadableContentLambda INSTANCE = new LoadableContentLambda();

    public final void content(i_2 $this$LoadableContent, k_2 composer, int changed) {
        t_2.f($this$LoadableContent, "$this$LoadableContent");
        // Mask 17 keeps bits 0 and 4. The early return needs bit 4 alone and composer.v() true.
        // With bit 0 set, the guarded calls always run.
        if ((changed & 17) == 16 && composer.v()) {
            composer.B();
            return;
        }
        if (n_2.G()) {
            n_2.S(108429421, changed, -1, "at.mobility.settings.about.ComposableSingletons$AboutScreenKt.lambda-2.<anonymous> (AboutScreen.kt:122)");
        }
        if (n_2.G()) {
            n_2.R();
        }
    }

    @Override
    public Object g(Object scopeArg, Object composerArg, Object changedArg) {
        content((i_2) scopeArg, (k_2) composerArg, ((Number) changedArg).intValue());
        return H_2.a;
    }
}
