/*
 * Supplies the settings header content: invoke casts its arguments to a Composer and an int flag
 * word and runs content, which hands the text for StringResourceIds.settings_label_settings to
 * BottomSheetHeaderKt.BottomSheetTitleHeader. AppPreferencesScreenComposables wraps the shared
 * instance under key -1089970489, the same key passed to ComposerKt.S here.
 */
package app.settings.flow;

import app.ticketing.TextViewKt;

import Rg.Unit;

import app.ui.compose.BottomSheetHeaderKt;

import app.resources2.StringResourceIds;

import fh.Function2;

import v0.Composer;
import v0.ComposerKt;

public final class AppPreferencesLambda1 implements Function2 {
    public static final AppPreferencesLambda1 instance = new AppPreferencesLambda1();

    public AppPreferencesLambda1() {
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.a;
    }

    public final void content(Composer composer, int i) {
        // Early exit: when the low two flag bits equal 2 (for example i = 2 or 6) and composer.v()
        // is true, composer.B() is called and nothing else runs.
        if ((i & 3) == 2 && composer.v()) {
            composer.B();
            return;
        }
        if (ComposerKt.G()) {
            ComposerKt.S(-1089970489, i, -1, "at.mobility.settings.settings.ComposableSingletons$AppPreferencesScreenKt.lambda-1.<anonymous> (AppPreferencesScreen.kt:39)");
        }
        BottomSheetHeaderKt.BottomSheetTitleHeader(TextViewKt.resourceText(StringResourceIds.settings_label_settings), null, null, false, false, composer, 0, 30);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
    }
}
