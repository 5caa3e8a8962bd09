/*
 * Holds one shared composable that draws the empty state for a blip's details: a status item with
 * an artwork image, a title and a description, all taken from resources. The lambda is built once
 * in a static field and handed out through getEmptyState, so every caller gets the same instance.
 */
package app.nearby;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.resources2.DrawableIds;
import app.resources2.StringResourceIds;
import app.ticketing.ImageExtensionsKt;
import app.ticketing.TextViewKt;
import app.ui.compose.StatusItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BlipDetailComposables {
    public static final BlipDetailComposables instance = new BlipDetailComposables();
    /**
     * Its key is the same number that render passes to traceEventStart.
     */
    public static Function2 emptyState = ComposableLambdaKt.composableLambdaInstance(-1760424957,
            false,
            EmptyStateContent.instance);

    public static final class EmptyStateContent implements Function2 {
        public static final EmptyStateContent instance = new EmptyStateContent();

        @Override
        public Object invoke(Object composer, Object changed) {
            render((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void render(Composer composer, int changed) {
            // When the low two bits of changed equal 2 and the composer allows skipping, what was
            // drawn before is kept and nothing is emitted again.
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1760424957, changed, -1, "at.mobility.shared_screens.screens.detail.ComposableSingletons$BaseBlipDetailViewModelKt.lambda-1.<anonymous> (BaseBlipDetailViewModel.kt:329)");
            }
            StatusItemKt.StatusItem(ImageExtensionsKt.resourceImage(DrawableIds.artwork_blip_detail_empty, 0), null,
                    TextViewKt.resourceText(StringResourceIds.bike_error_bikes_not_available_at_station),
                    TextViewKt.resourceText(StringResourceIds.bike_error_bikes_not_available_at_station_description), null, composer, 0, 18);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    public final Function2 getEmptyState() {
        return emptyState;
    }
}
