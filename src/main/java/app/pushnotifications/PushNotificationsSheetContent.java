/*
 * Renders the body of the push-notification sheet inside a sheet scaffold: an artwork image, a
 * headline and a description, all taken from resource ids. invoke unboxes the column scope,
 * padding values, composer and change flags and forwards them to renderSheet.
 */
package app.pushnotifications;

import app.ticketing.ImageExtensionsKt;
import app.ticketing.TextViewKt;

import app.ui.compose.GenericUiKt;

import app.resources2.DrawableIds;
import app.resources2.StringResourceIds;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class PushNotificationsSheetContent implements Function4 {
    public static final PushNotificationsSheetContent INSTANCE = new PushNotificationsSheetContent();

    public final void renderSheet(ColumnScope $this$SheetScaffold, PaddingValues it, Composer $composer, int $changed) {
        // Both receiver and padding must be non-null, though the padding is not used in the body.
        Intrinsics.checkNotNullParameter($this$SheetScaffold, "$this$SheetScaffold");
        Intrinsics.checkNotNullParameter(it, "it");
        // The mask 129 and expected value 128 decide skipping for this four-argument lambda the
        // way mask 3 and value 2 do for the header: when they match and the composer is skipping,
        // the previous output is kept and nothing is drawn again.
        if (($changed & 129) != 128 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1433082868, $changed, -1, "at.mobility.ticketing_flow.subflows.ComposableSingletons$PushNotificationsScreenKt.lambda-2.<anonymous> (PushNotificationsScreen.kt:117)");
            }
            GenericUiKt.GenericUiContent(ImageExtensionsKt.defaultResourceImage(DrawableIds.artwork_push_messages, 0, null, 3, null), TextViewKt.resourceText(StringResourceIds.push_notification_intro_headline), TextViewKt.resourceText(StringResourceIds.push_notification_intro_description), null, 0, null, 0.0f, null, $composer, 0, 248);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    @Override // kotlin.jvm.functions.Function4
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        renderSheet((ColumnScope) obj, (PaddingValues) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}
