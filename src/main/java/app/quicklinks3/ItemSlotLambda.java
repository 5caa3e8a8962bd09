package app.quicklinks3;

import I0.Modifier;

import Rg.Unit;

import d0.X_2;
import d0.h0_2;

import e0.LazyItemScope;

import fh.Function3;

import gh.Intrinsics;

import v0.Composer;
import v0.ComposerKt;

public final class ItemSlotLambda implements Function3 {
    public static final ItemSlotLambda INSTANCE = new ItemSlotLambda();

    public ItemSlotLambda() {
    }

    /**
     * Draws one fixed item using the default modifier.
     */
    public final void render(LazyItemScope item, Composer composer, int i) {
        Intrinsics.f(item, "$this$item");
        // Mask 17 covers the item-scope change bits and the force bit; 16 alone means nothing
        // changed.
        if ((i & 17) == 16 && composer.v()) {
            composer.B();
            return;
        }
        if (ComposerKt.G()) {
            ComposerKt.S(-1072149535, i, -1, "at.mobility.routing.ui.fragment.ComposableSingletons$RoutingHomeScreenKt.lambda-2.<anonymous> (RoutingHomeScreen.kt:235)");
        }
        // Draws a shape built from the default modifier; the scope is only checked for null.
        X_2.a(h0_2.a(Modifier.a_5), composer, 0);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
    }

    @Override
    public Object g(Object item, Object composer, Object changed) {
        render((LazyItemScope) item, (Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }
}
