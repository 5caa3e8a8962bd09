/*
 * Empty two-argument content singleton. It has the same early-return test on changed as the about
 * label, but nothing sits between its guarded n_2.S and n_2.R calls. r forwards to content and
 * returns Unit H_2.a.
 */
package app.debug;

import Rg.H_2;

import fh.p_2;

import v0.k_2;
import v0.n_2;

public final class TrailingLambda implements p_2 {
    public static final TrailingLambda INSTANCE = new TrailingLambda();

    public final void content(k_2 composer, int changed) {
        if ((changed & 3) == 2 && composer.v()) {
            composer.B();
            return;
        }
        if (n_2.G()) {
            n_2.S(-1568649405, changed, -1, "at.mobility.settings.about.ComposableSingletons$AboutScreenKt.lambda-4.<anonymous> (AboutScreen.kt:43)");
        }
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
