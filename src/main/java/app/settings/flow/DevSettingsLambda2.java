/*
 * Button label body that shows the text "Dismiss". It takes a RowScope receiver, so it is a
 * Function3 of scope, Composer and flags, and DevSettingsScreenComposables.lambda2 wraps it under
 * key -1694727819.
 */
package app.settings.flow;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import app.compose.bridge.Material3TextKtBridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class DevSettingsLambda2 implements Function3 {
    public static final DevSettingsLambda2 instance = new DevSettingsLambda2();

    public DevSettingsLambda2() {
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void content(RowScope Button, Composer composer, int i) {
        // The receiver must be non-null; checkNotNullParameter throws, naming "$this$Button",
        // before any composition work.
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // Mask 17 tests bit 0 and bit 4: i = 16 (or 18) gives 16 and allows a skip when the
        // composer is skipping, while i = 17 gives 17 and the body runs.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1694727819, i, -1, "at.mobility.settings.settings.ComposableSingletons$DevSettingsScreenKt.lambda-2.<anonymous> (DevSettingsScreen.kt:148)");
        }
        // 131070 tells Text to default every parameter except the text.
        Material3TextKtBridge.Text("Dismiss", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
