/*
 * Body for the second settings-screen slot, wrapped by AppPreferencesScreenComposables under key
 * 1881817861. Apart from the early-exit check, content makes only the paired calls gated by
 * ComposerKt.G() and emits no UI of its own.
 */
package app.settings.flow;

import Rg.Unit;

import fh.Function2;

import v0.Composer;
import v0.ComposerKt;

public final class AppPreferencesLambda2 implements Function2 {
    public static final AppPreferencesLambda2 instance = new AppPreferencesLambda2();

    public AppPreferencesLambda2() {
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.a;
    }

    public final void content(Composer composer, int i) {
        // As in the header body, i = 2 with composer.v() true returns before any gated call.
        if ((i & 3) == 2 && composer.v()) {
            composer.B();
            return;
        }
        if (ComposerKt.G()) {
            ComposerKt.S(1881817861, i, -1, "at.mobility.settings.settings.ComposableSingletons$AppPreferencesScreenKt.lambda-2.<anonymous> (AppPreferencesScreen.kt:40)");
        }
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
    }
}
