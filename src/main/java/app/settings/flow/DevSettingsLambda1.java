package app.settings.flow;

import app.ticketing.TextViewKt;

import Rg.Unit;

import app.ui.compose.BottomSheetHeaderKt;

import fh.Function2;

import v0.Composer;
import v0.ComposerKt;

/**
 * Header with a fixed literal title for the debug settings sheet.
 */
public final class DevSettingsLambda1 implements Function2 {
    public static final DevSettingsLambda1 instance = new DevSettingsLambda1();

    public DevSettingsLambda1() {
    }

    @Override // fh.Function2
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.a;
    }

    public final void content(Composer composer, int i) {
        // Skip check: the flag bits show no changed inputs.
        if ((i & 3) == 2 && composer.v()) {
            composer.B();
            return;
        }
        if (ComposerKt.G()) {
            ComposerKt.S(1912215904, i, -1, "at.mobility.settings.settings.ComposableSingletons$DevSettingsScreenKt.lambda-1.<anonymous> (DevSettingsScreen.kt:96)");
        }
        // Mask 26 leaves some trailing parameters to their defaults; 384 carries stability bits
        // for the passed arguments.
        BottomSheetHeaderKt.BottomSheetTitleHeader(TextViewKt.plainText("Debug Settings"), null, null, false, false, composer, 384, 26);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
    }
}
