/*
 * Renders stashedFlowBanner from a sample model that holds two stashed entries: the first has its
 * flag false and the second true. It uses a remembered no-op click handler and the same size
 * limits as the single-entry sample. StashFlowBannerLambda8 places this sample in a Surface.
 */
package routing.compose;

import androidx.compose.ui.Modifier;

import app.model2.Stashed;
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

public final class StashFlowBannerLambda7 implements Function2 {
    public static final StashFlowBannerLambda7 INSTANCE = new StashFlowBannerLambda7();

    public StashFlowBannerLambda7() {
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
                ComposerKt.traceEventStart(-323286330, changed, -1, "at.mobility.routing.ui.compose.ComposableSingletons$StashFlowBannerContainerKt.lambda-7.<anonymous> (StashFlowBannerContainer.kt:370)");
            }
            // The first Stashed is built through the default-argument constructor form, which ends
            // in 32 and null; the second uses the six-argument form. Both entries share the same
            // id, provider and title values, so the list holds duplicate ids.
            StashedFlowModel model = new StashedFlowModel(TextViewKt.plainText("Title title title title title title"), TextViewKt.plainText("Subtitle Yyqp Subtitle Subtitle Subtitle Subtitle Subtitle"), ImageExtensionsKt.tintedResourceImage$default(DrawableIds.home_menu, 0, null, 3, null), false, CollectionsKt.listOf(new Stashed("id", ImageExtensionsKt.tintedResourceImage$default(DrawableIds.artwork_nextbike, 0, null, 3, null), "provider", "Title", ImageExtensionsKt.tintedResourceImage$default(DrawableIds.artwork_nextbike, 0, null, 3, null), false, 32, null), new Stashed("id", ImageExtensionsKt.tintedResourceImage$default(DrawableIds.artwork_nextbike, 0, null, 3, null), "provider", "Title", ImageExtensionsKt.tintedResourceImage$default(DrawableIds.artwork_nextbike, 0, null, 3, null), true)));
            composer.startReplaceableGroup(-1653888676);
            Object it$iv = composer.rememberedValue();
            // The lambda is created and stored only when the slot holds the Empty marker;
            // recompositions reuse the stored instance.
            if (it$iv == Composer.Companion.getEmpty()) {
                it$iv = (Function0) () -> {
                    return invoke$lambda$1$lambda$0();
                };
                composer.updateRememberedValue(it$iv);
            }
            Function0 noop = (Function0) it$iv;
            composer.endReplaceableGroup();
            // The height is capped at 62 dp with a default minimum, and the width is at least 400
            // dp.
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
