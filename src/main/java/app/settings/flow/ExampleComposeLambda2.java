/*
 * AnimatedVisibility content that builds a secondary button: a click action is cached through the
 * composer and passed, with ExampleComposeFragmentComposables.lambda1 as the label, to
 * ActionButtonKt.SecondaryButtonLayout. ExampleComposeFragmentComposables.lambda2 wraps it under
 * key 662079482.
 */
package app.settings.flow;

import Rg.Unit;

import app.ui.compose.ActionButtonKt;

import X.AnimatedVisibilityScope;

import fh.Function0;
import fh.Function3;

import gh.Intrinsics;

import v0.Composer;
import v0.ComposerKt;

public final class ExampleComposeLambda2 implements Function3 {
    public static final ExampleComposeLambda2 instance = new ExampleComposeLambda2();

    public ExampleComposeLambda2() {
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((AnimatedVisibilityScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.a;
    }

    /**
     * Click action body; it returns Unit.a and has no other effect.
     */
    private static final Unit content$lambda$1$lambda$0() {
        return Unit.a;
    }

    public final void content(AnimatedVisibilityScope AnimatedVisibility, Composer composer, int i) {
        Intrinsics.f(AnimatedVisibility, "$this$AnimatedVisibility");
        // No early-exit check precedes this, so every invocation reaches the button call.
        if (ComposerKt.G()) {
            ComposerKt.S(662079482, i, -1, "at.mobility.settings.settings.ComposableSingletons$ExampleComposeFragmentKt.lambda-2.<anonymous> (ExampleComposeFragment.kt:141)");
        }
        composer.e(-834853987);
        Object cachedClick = composer.f();
        // A new action is built and handed to composer.I only when composer.f() returned the same
        // object as Composer.a.a(); otherwise the value from f() is cast and used as is.
        if (cachedClick == Composer.a.a()) {
            cachedClick = (Function0) () -> content$lambda$1$lambda$0();
            composer.I(cachedClick);
        }
        composer.N();
        ActionButtonKt.SecondaryButtonLayout((Function0) cachedClick, null, false, null, null, ExampleComposeFragmentComposables.instance.getLambda1(), composer, 196614, 30);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
    }
}
