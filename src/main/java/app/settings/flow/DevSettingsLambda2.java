package app.settings.flow;

import Rg.Unit;

import d0.RowScope;

import fh.Function3;

import gh.Intrinsics;

import t0.TextKt;

import v0.Composer;
import v0.ComposerKt;

/**
 * Button label for dismissing the dev settings.
 */
public final class DevSettingsLambda2 implements Function3 {
    public static final DevSettingsLambda2 instance = new DevSettingsLambda2();

    public DevSettingsLambda2() {
    }

    @Override // fh.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.a;
    }

    public final void content(RowScope Button, Composer composer, int i) {
        // The row receiver must be non-null even though it goes unused.
        Intrinsics.f(Button, "$this$Button");
        // Mask 17 tests the receiver and composer bits together; 16 means nothing changed, so the
        // body may skip.
        if ((i & 17) == 16 && composer.v()) {
            composer.B();
            return;
        }
        if (ComposerKt.G()) {
            ComposerKt.S(-1694727819, i, -1, "at.mobility.settings.settings.ComposableSingletons$DevSettingsScreenKt.lambda-2.<anonymous> (DevSettingsScreen.kt:148)");
        }
        // 131070 tells TextKt.b to default every parameter except the text.
        TextKt.b("Dismiss", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
    }
}
