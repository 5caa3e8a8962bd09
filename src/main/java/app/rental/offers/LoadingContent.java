/*
 * Shows the pending view with the car-list loading description while offers load. The view is
 * pushed down from the top by a space derived from the height passed in at construction;
 * RentalOffersScreen passes the screen height in dp.
 */
package app.rental.offers;

import app.compose.bridge.PaddingKtBridge;

import kotlin.Unit;

import app.ui.compose.PendingViewKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.ColumnScope;

import app.resources2.StringResourceIds;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ticketing.Text;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.Dp;

public final class LoadingContent implements Function3 {
    /**
     * Height in dp, used only to compute the top padding.
     */
    public final float $stationHeight;

    public LoadingContent(float f2) {
        this.$stationHeight = f2;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderLoading((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void renderLoading(ColumnScope LoadableContent, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(LoadableContent, "$this$LoadableContent");
        // Skips the body and keeps the earlier output when the change bits report nothing new and
        // the composer allows skipping.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(137794351, i, -1, "at.mobility.rental.screens.offers.RentalOffersScreen.<anonymous>.<anonymous> (RentalOffersScreen.kt:190)");
        }
        // Only the top padding is set: half of what remains after 148 dp is taken from the height.
        // An 800 dp screen gives (800 - 148) / 2 = 326 dp.
        Modifier modifierM = PaddingKtBridge.padding$default(Modifier.Companion, 0.0f, (this.$stationHeight - 148f) / 2, 0.0f, 0.0f, 13, null);
        PendingViewKt.PendingContent(new Text.ResourceTitle(StringResourceIds.car_list_loading_description, null, 2, null), modifierM, composer, 0, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
