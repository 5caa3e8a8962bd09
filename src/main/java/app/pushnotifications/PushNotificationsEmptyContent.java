/*
 * Renders the header of the push-notification bottom sheet as a Compose lambda of composer and
 * change flags; invoke unpacks the boxed arguments and forwards them to renderContent.
 */
package app.pushnotifications;

import app.ticketing.TextViewKt;

import app.ui.compose.BottomSheetHeaderKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PushNotificationsEmptyContent implements Function2 {
    public static final PushNotificationsEmptyContent INSTANCE = new PushNotificationsEmptyContent();

    public final void renderContent(Composer $composer, int $changed) {
        // Renders unless the low two bits of $changed equal 2 while the composer is skipping, in
        // which case skipToGroupEnd keeps the previous output.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            // Trace start and end are paired and only emitted while a trace is in progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(576652504, $changed, -1, "at.mobility.ticketing_flow.subflows.ComposableSingletons$PushNotificationsScreenKt.lambda-1.<anonymous> (PushNotificationsScreen.kt:111)");
            }
            BottomSheetHeaderKt.BottomSheetTitleHeader(TextViewKt.plainText(""), null, null, false, false, $composer, 384, 26);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        renderContent((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
