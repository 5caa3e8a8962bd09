package routing.compose;

import ui.Modifier;

import app.model2.Stashed;
import app.model2.StashedFlowModel;
import app.resources2.DrawableIds;
import app.ticketing.ImageExtensionsKt;
import app.ticketing.TextViewKt;

import androidx.compose.foundation.layout.f_2;

import collections.CollectionsJvmKt;

import coroutines.Unit;

import functions.ClickAction;
import functions.Function2;

import unit.Dp;

import runtime.Composer;
import runtime.ComposerTrace;

/**
 * Shows a banner whose stashed list holds one entry, with the final flag set to true.
 */
public final class StashFlowBannerLambda5 implements Function2 {
    public static final StashFlowBannerLambda5 INSTANCE = new StashFlowBannerLambda5();

    public StashFlowBannerLambda5() {
    }

    private static final Unit invoke$lambda$1$lambda$0() {
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int changed) {
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            if (ComposerTrace.isTraceInProgress()) {
                ComposerTrace.traceEventStart(646268054, changed, -1, "at.mobility.routing.ui.compose.ComposableSingletons$StashFlowBannerContainerKt.lambda-5.<anonymous> (StashFlowBannerContainer.kt:339)");
            }
            StashedFlowModel model = new StashedFlowModel(TextViewKt.plainText("Title title title title title title"), TextViewKt.plainText("Subtitle Yyqp Subtitle Subtitle Subtitle Subtitle Subtitle"), ImageExtensionsKt.tintedResourceImage$default(DrawableIds.home_menu, 0, null, 3, null), false, CollectionsJvmKt.listOf(new Stashed("id", ImageExtensionsKt.tintedResourceImage$default(DrawableIds.artwork_nextbike, 0, null, 3, null), "provider", "Title", ImageExtensionsKt.tintedResourceImage$default(DrawableIds.artwork_nextbike, 0, null, 3, null), true)));
            // The no-op click handler is remembered once under this group key and reused on
            // recomposition.
            composer.startReplaceableGroup(-374073798);
            Object it$iv = composer.rememberedValue();
            if (it$iv == Composer.Companion.getEmpty()) {
                it$iv = (ClickAction) () -> {
                    return invoke$lambda$1$lambda$0();
                };
                composer.updateRememberedValue(it$iv);
            }
            ClickAction noop = (ClickAction) it$iv;
            composer.endReplaceableGroup();
            // The banner is at least 62 dp high and 400 dp wide. The flags combine SIZE for the
            // model with 432 for the click handler and the modifier.
            StashFlowBannerContainerKt.stashedFlowBanner(model, noop, f_2.s(f_2.n(Modifier.Companion, 0.0f, Dp.l(62), 1, null), Dp.l(400), 0.0f, 2, null), composer, StashedFlowModel.SIZE | 0 | 432, 0);
            if (ComposerTrace.isTraceInProgress()) {
                ComposerTrace.traceEventEnd();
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
