/*
 * Draws card content: the home_menu drawable as a tinted image, with padding applied before the
 * size. StashFlowBannerSingletons keys its wrapper for this class with the same number used here
 * for tracing.
 */
package routing.compose;

import app.resources2.DrawableIds;
import app.ticketing.ImageExtensionsKt;
import app.ui.compose.ImageComposables;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.ColumnScope;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.DpKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class StashFlowBannerLambda1 implements Function3 {
    public static final StashFlowBannerLambda1 INSTANCE = new StashFlowBannerLambda1();

    public StashFlowBannerLambda1() {
    }

    public final void content(ColumnScope card, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(card, "$this$Card");
        // The body runs unless the changed flags allow skipping and the composer is skipping;
        // otherwise skipToGroupEnd keeps what was drawn before.
        if (((changed & 17) != 16 || !composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(639021306, changed, -1, "at.mobility.routing.ui.compose.ComposableSingletons$StashFlowBannerContainerKt.lambda-1.<anonymous> (StashFlowBannerContainer.kt:137)");
            }
            // Padding comes before size, so the icon is 30 dp with 16 dp around it. That takes 16
            // plus 30 plus 16, which is 62 dp across, when the parent allows it.
            ImageComposables.Image(ImageExtensionsKt.tintedResourceImage$default(DrawableIds.home_menu, 0, null, 3, null), app.compose.bridge.SizeKtBridge.size(app.compose.bridge.PaddingKtBridge.padding(Modifier.Companion, DpKt.getDp(16)), DpKt.getDp(30)), null, null, null, 0.0f, null, false, composer, 48, 252);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override // functions.ComposableFunction3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument must be a Number; it is unboxed into the changed flags.
        content((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
