package app.settings.flow;

import Rg.Unit;

import d0.RowScope;

import fh.Function3;

import gh.Intrinsics;

import t0.TextKt;

import v0.Composer;
import v0.ComposerKt;

/**
 * Button label for saving the dev settings.
 */
public final class DevSettingsLambda3 implements Function3 {
    public static final DevSettingsLambda3 instance = new DevSettingsLambda3();

    public DevSettingsLambda3() {
    }

    @Override // fh.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.a;
    }

    public final void content(RowScope Button, Composer composer, int i) {
        // The receiver must be non-null even though it goes unused.
        Intrinsics.f(Button, "$this$Button");
        // Same skip rule as the other row-scoped bodies: 16 under mask 17 means unchanged.
        if ((i & 17) == 16 && composer.v()) {
            composer.B();
            return;
        }
        if (ComposerKt.G()) {
            ComposerKt.S(-1267038420, i, -1, "at.mobility.settings.settings.ComposableSingletons$DevSettingsScreenKt.lambda-3.<anonymous> (DevSettingsScreen.kt:157)");
        }
        // 131070 keeps every optional text parameter at its default.
        TextKt.b("Save", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
    }
}
