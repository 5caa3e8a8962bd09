package app.quicklinks3;

import Rg.Unit;

import fh.Function2;

import v0.Composer;
import v0.ComposerKt;

public final class HeaderSlotLambda implements Function2 {
    public static final HeaderSlotLambda INSTANCE = new HeaderSlotLambda();

    public HeaderSlotLambda() {
    }

    // renders no content, only the trace markers
    public final void render(Composer composer, int i) {
        // Bits 0b11 equal to 2 means no parameter changed.
        if ((i & 3) == 2 && composer.v()) {
            composer.B();
            return;
        }
        if (ComposerKt.G()) {
            ComposerKt.S(800725511, i, -1, "at.mobility.routing.ui.fragment.ComposableSingletons$RoutingHomeScreenKt.lambda-1.<anonymous> (RoutingHomeScreen.kt:223)");
        }
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
    }

    @Override
    public Object r(Object composer, Object changed) {
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }
}
