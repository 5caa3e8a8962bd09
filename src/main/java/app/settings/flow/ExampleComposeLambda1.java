/*
 * Label body for a secondary button: content passes one fixed string to TextKt.b, leaving the
 * other arguments at zero or null, and ExampleComposeFragmentComposables.lambda1 wraps it under
 * key -1829318100.
 */
package app.settings.flow;

import Rg.Unit;

import d0.RowScope;

import fh.Function3;

import gh.Intrinsics;

import t0.TextKt;

import v0.Composer;
import v0.ComposerKt;

public final class ExampleComposeLambda1 implements Function3 {
    public static final ExampleComposeLambda1 instance = new ExampleComposeLambda1();

    public ExampleComposeLambda1() {
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.a;
    }

    public final void content(RowScope SecondaryButton, Composer composer, int i) {
        // Intrinsics.f receives the RowScope receiver and its name before any composer call.
        Intrinsics.f(SecondaryButton, "$this$SecondaryButton");
        // With i = 16, i & 17 is 16 and composer.v() decides whether composer.B() ends the body
        // early; with i = 17 the text call runs.
        if ((i & 17) == 16 && composer.v()) {
            composer.B();
            return;
        }
        if (ComposerKt.G()) {
            ComposerKt.S(-1829318100, i, -1, "at.mobility.settings.settings.ComposableSingletons$ExampleComposeFragmentKt.lambda-1.<anonymous> (ExampleComposeFragment.kt:144)");
        }
        TextKt.b("fdpsokfsdpo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
    }
}
