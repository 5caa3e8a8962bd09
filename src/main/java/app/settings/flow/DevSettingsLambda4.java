/*
 * Body without a receiver scope, so a Function2 of Composer and flags, that shows the fixed text
 * "Accepted Terms And Conditions"; DevSettingsScreenComposables.lambda4 wraps it under key
 * -2053784776.
 */
package app.settings.flow;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.compose.bridge.Material3TextKtBridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class DevSettingsLambda4 implements Function2 {
    public static final DevSettingsLambda4 instance = new DevSettingsLambda4();

    public DevSettingsLambda4() {
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        // Same low-two-bit test as the other receiverless bodies: i = 2 can skip, while i = 3
        // gives 3 and the Text call runs.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The trace key equals the key the holder registers, so trace events line up with this
        // lambda.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2053784776, i, -1, "at.mobility.settings.settings.ComposableSingletons$DevSettingsScreenKt.lambda-4.<anonymous> (DevSettingsScreen.kt:181)");
        }
        Material3TextKtBridge.Text("Accepted Terms And Conditions", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
