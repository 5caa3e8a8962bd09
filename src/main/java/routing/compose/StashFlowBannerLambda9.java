/*
 * Renders stashedFlowBanner from a sample model with no stashed entries and its fourth flag set to
 * true, with a remembered no-op click handler. The height is capped at 62 dp and the width is at
 * least 400 dp. StashFlowBannerLambda10 places this sample in a Surface.
 */
package routing.compose;

import androidx.compose.ui.Modifier;

import app.model2.StashedFlowModel;
import app.resources2.DrawableIds;
import app.ticketing.ImageExtensionsKt;
import app.ticketing.TextViewKt;

import androidx.compose.foundation.layout.SizeKt;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.unit.DpKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class StashFlowBannerLambda9 implements Function2 {
    public static final StashFlowBannerLambda9 INSTANCE = new StashFlowBannerLambda9();

    public StashFlowBannerLambda9() {
    }

    /**
     * Returns Unit and does nothing; it serves as the banner's click handler.
     */
    private static final Unit invoke$lambda$1$lambda$0() {
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int changed) {
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-851729937, changed, -1, "at.mobility.routing.ui.compose.ComposableSingletons$StashFlowBannerContainerKt.lambda-9.<anonymous> (StashFlowBannerContainer.kt:408)");
            }
            // This model differs from the lambda3 sample only in the fourth argument, which is
            // true here instead of false.
            StashedFlowModel model = new StashedFlowModel(TextViewKt.plainText("Title title title title title title"), TextViewKt.plainText("Subtitle Yyqp Subtitle Subtitle Subtitle Subtitle Subtitle"), ImageExtensionsKt.tintedResourceImage$default(DrawableIds.home_menu, 0, null, 3, null), true, CollectionsKt.emptyList());
            composer.startReplaceableGroup(1361239550);
            Object it$iv = composer.rememberedValue();
            // The first composition stores a new lambda; later ones get the same instance back
            // from the slot.
            if (it$iv == Composer.Companion.getEmpty()) {
                it$iv = (Function0) () -> {
                    return invoke$lambda$1$lambda$0();
                };
                composer.updateRememberedValue(it$iv);
            }
            Function0 noop = (Function0) it$iv;
            composer.endReplaceableGroup();
            // This call uses the same modifier chain and flags as the other stashedFlowBanner
            // samples.
            StashFlowBannerContainerKt.stashedFlowBanner(model, noop, app.compose.bridge.SizeKtBridge.requiredWidthIn$default(app.compose.bridge.SizeKtBridge.requiredHeightIn$default(Modifier.Companion, 0.0f, DpKt.getDp(62), 1, null), DpKt.getDp(400), 0.0f, 2, null), composer, StashedFlowModel.SIZE | 0 | 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override // functions.Function2
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
