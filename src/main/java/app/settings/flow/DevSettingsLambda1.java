/*
 * Composable body for the debug settings header: it passes the fixed, untranslated text "Debug
 * Settings" through TextViewKt.plainText to BottomSheetTitleHeader.
 * DevSettingsScreenComposables.lambda1 wraps the shared instance under key 1912215904.
 */
package app.settings.flow;

import app.ticketing.TextViewKt;

import kotlin.Unit;

import app.ui.compose.BottomSheetHeaderKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class DevSettingsLambda1 implements Function2 {
    public static final DevSettingsLambda1 instance = new DevSettingsLambda1();

    public DevSettingsLambda1() {
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        // When the two low bits of the changed flags equal 2 (for example i = 2) and the composer
        // can skip, skipToGroupEnd keeps the previous output and the header call is not repeated.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1912215904, i, -1, "at.mobility.settings.settings.ComposableSingletons$DevSettingsScreenKt.lambda-1.<anonymous> (DevSettingsScreen.kt:96)");
        }
        BottomSheetHeaderKt.BottomSheetTitleHeader(TextViewKt.plainText("Debug Settings"), null, null, false, false, composer, 384, 26);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
