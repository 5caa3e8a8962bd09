/*
 * Draws a title header whose text is the about-this-app string resource, using the single shared
 * instance in INSTANCE. r casts the untyped composer and change-flag arguments, forwards them to
 * content, and returns H_2.a. content may return before drawing anything.
 */
package app.debug;

import app.resources2.StringResourceIds;

import app.ticketing.TextViewKt;

import app.ui.compose.BottomSheetHeaderKt;

import Rg.H_2;

import fh.p_2;

import v0.k_2;
import v0.n_2;

public final class AboutLabelLambda implements p_2 {
    public static final AboutLabelLambda INSTANCE = new AboutLabelLambda();

    public final void content(k_2 composer, int changed) {
        // Mask 3 keeps bits 0 and 1. The early return needs exactly the value 2 there, and
        // composer.v() must also return true.
        if ((changed & 3) == 2 && composer.v()) {
            composer.B();
            return;
        }
        if (n_2.G()) {
            n_2.S(-1236006267, changed, -1, "at.mobility.settings.about.ComposableSingletons$AboutScreenKt.lambda-1.<anonymous> (AboutScreen.kt:42)");
        }
        BottomSheetHeaderKt.BottomSheetTitleHeader(TextViewKt.resourceText(StringResourceIds.settings_label_about_this_app), null, null, false, false, composer, 0, 30);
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
