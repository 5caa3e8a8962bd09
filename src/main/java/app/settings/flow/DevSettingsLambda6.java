package app.settings.flow;

import Rg.Unit;

import d0.RowScope;

import fh.Function3;

import gh.Intrinsics;

import t0.TextKt;

import v0.Composer;
import v0.ComposerKt;

/**
 * Label for the button that toggles visibility.
 */
public final class DevSettingsLambda6 implements Function3 {
    public static final DevSettingsLambda6 instance = new DevSettingsLambda6();

    public DevSettingsLambda6() {
    }

    @Override // fh.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.a;
    }

    public final void content(RowScope Button, Composer composer, int i) {
        // The receiver must be non-null.
        Intrinsics.f(Button, "$this$Button");
        // Skips the body when the mask shows no change.
        if ((i & 17) == 16 && composer.v()) {
            composer.B();
            return;
        }
        if (ComposerKt.G()) {
            ComposerKt.S(-834867991, i, -1, "at.mobility.settings.settings.ComposableSingletons$DevSettingsScreenKt.lambda-6.<anonymous> (DevSettingsScreen.kt:440)");
        }
        // Only the text is passed; the rest stay default.
        TextKt.b("Click Me", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
    }
}
