/*
 * Label body for a button that reads "Save", shaped like the Dismiss label: a Function3 over a
 * RowScope receiver, Composer and flags, wrapped by DevSettingsScreenComposables.lambda3 under key
 * -1267038420.
 */
package app.settings.flow;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import app.compose.bridge.Material3TextKtBridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class DevSettingsLambda3 implements Function3 {
    public static final DevSettingsLambda3 instance = new DevSettingsLambda3();

    public DevSettingsLambda3() {
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void content(RowScope Button, Composer composer, int i) {
        // The receiver check comes first, so a null scope fails before any skip or trace call.
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // Skipping needs both the flag test and getSkipping(); with i = 0 the masked value is 0,
        // so the Text call runs even if the composer could skip.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1267038420, i, -1, "at.mobility.settings.settings.ComposableSingletons$DevSettingsScreenKt.lambda-3.<anonymous> (DevSettingsScreen.kt:157)");
        }
        Material3TextKtBridge.Text("Save", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
