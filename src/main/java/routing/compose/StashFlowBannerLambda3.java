/*
 * Renders the stashed-flow banner container with a fixed sample model: placeholder title and
 * subtitle, the home_menu image, a false flag and no stashed entries. Two click handlers that do
 * nothing are remembered, each in its own replaceable group. StashFlowBannerLambda4 shows this
 * sample inside a Surface.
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

public final class StashFlowBannerLambda3 implements Function2 {
    public static final StashFlowBannerLambda3 INSTANCE = new StashFlowBannerLambda3();

    public StashFlowBannerLambda3() {
    }

    /**
     * Returns Unit and does nothing; used as the primary click handler.
     */
    public static final Unit invoke$lambda$1$lambda$0() {
        return Unit.INSTANCE;
    }

    public static final Unit invoke$lambda$3$lambda$2() {
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int changed) {
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(36445692, changed, -1, "at.mobility.routing.ui.compose.ComposableSingletons$StashFlowBannerContainerKt.lambda-3.<anonymous> (StashFlowBannerContainer.kt:316)");
            }
            StashedFlowModel model = new StashedFlowModel(TextViewKt.plainText("Title title title title title title"), TextViewKt.plainText("Subtitle Yyqp Subtitle Subtitle Subtitle Subtitle Subtitle"), ImageExtensionsKt.tintedResourceImage$default(DrawableIds.home_menu, 0, null, 3, null), false, CollectionsKt.emptyList());
            // This group key must differ from the second group's key, so each remembered slot is
            // found again on recomposition.
            composer.startReplaceableGroup(905752632);
            Object it$iv = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // On the first composition the slot holds the Empty marker, so a new lambda is created
            // and stored. Later recompositions return the stored one, so the handler passed on
            // keeps the same identity.
            if (it$iv == companion.getEmpty()) {
                it$iv = (Function0) () -> {
                    return invoke$lambda$1$lambda$0();
                };
                composer.updateRememberedValue(it$iv);
            }
            Function0 onPrimaryClick = (Function0) it$iv;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(905754136);
            Object it$iv2 = composer.rememberedValue();
            // The same remember pattern as above, applied to the secondary click handler in its
            // own slot.
            if (it$iv2 == companion.getEmpty()) {
                it$iv2 = (Function0) () -> {
                    return invoke$lambda$3$lambda$2();
                };
                composer.updateRememberedValue(it$iv2);
            }
            Function0 onSecondaryClick = (Function0) it$iv2;
            composer.endReplaceableGroup();
            // The leading true goes straight to the container. requiredWidthIn sets only a 400 dp
            // minimum width and leaves the maximum at its default.
            StashFlowBannerContainerKt.stashedFlowBannerContainer(true, model, onPrimaryClick, onSecondaryClick, app.compose.bridge.SizeKtBridge.requiredWidthIn$default(Modifier.Companion, DpKt.getDp(400), 0.0f, 2, null), composer, (StashedFlowModel.SIZE << 3) | 28038, 0);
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
