/*
 * Label body reading "Click Me" for the toggle button that DevSettingsLambda7 builds; it is a
 * Function3 over the button's RowScope, Composer and flags, wrapped by
 * DevSettingsScreenComposables.lambda6 under key -834867991.
 */
package app.settings.flow;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import app.compose.bridge.Material3TextKtBridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class DevSettingsLambda6 implements Function3 {
    public static final DevSettingsLambda6 instance = new DevSettingsLambda6();

    public DevSettingsLambda6() {
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void content(RowScope Button, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // Same bit 0 and bit 4 test as the other button labels: i = 16 may skip when the composer
        // allows it, while i = 17 never skips.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Both trace calls are bypassed when no trace is in progress.
            ComposerKt.traceEventStart(-834867991, i, -1, "at.mobility.settings.settings.ComposableSingletons$DevSettingsScreenKt.lambda-6.<anonymous> (DevSettingsScreen.kt:440)");
        }
        Material3TextKtBridge.Text("Click Me", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
