package app.settings.flow;

import Rg.Unit;

import fh.Function2;

import t0.TextKt;

import v0.Composer;
import v0.ComposerKt;

/**
 * Plain label text with no receiver scope.
 */
public final class DevSettingsLambda4 implements Function2 {
    public static final DevSettingsLambda4 instance = new DevSettingsLambda4();

    public DevSettingsLambda4() {
    }

    @Override // fh.Function2
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.a;
    }

    public final void content(Composer composer, int i) {
        // Skips when the flags mark no change.
        if ((i & 3) == 2 && composer.v()) {
            composer.B();
            return;
        }
        if (ComposerKt.G()) {
            ComposerKt.S(-2053784776, i, -1, "at.mobility.settings.settings.ComposableSingletons$DevSettingsScreenKt.lambda-4.<anonymous> (DevSettingsScreen.kt:181)");
        }
        // Only the text argument is supplied; the rest take defaults.
        TextKt.b("Accepted Terms And Conditions", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
    }
}
