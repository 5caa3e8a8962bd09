package routing.compose;

import app.resources2.DrawableIds;
import app.ticketing.ImageExtensionsKt;
import app.ui.compose.ImageComposables;

import androidx.compose.foundation.layout.e_2;
import androidx.compose.foundation.layout.f_2;

import coroutines.Unit;

import layout.AlertAction;

import functions.ComposableFunction3;

import jvm.Intrinsics;

import ui.Modifier;

import unit.Dp;

import runtime.Composer;
import runtime.ComposerTrace;

/**
 * Card content that draws the menu image, 16 dp padding and a 30 dp size.
 */
public final class StashFlowBannerLambda1 implements ComposableFunction3 {
    public static final StashFlowBannerLambda1 INSTANCE = new StashFlowBannerLambda1();

    public StashFlowBannerLambda1() {
    }

    public final void content(AlertAction card, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(card, "$this$Card");
        // Mask 17 checks the changed bits for both the card receiver and the composer; the value
        // 16 means nothing changed.
        if (((changed & 17) != 16 || !composer.getSkipping())) {
            if (ComposerTrace.isTraceInProgress()) {
                ComposerTrace.traceEventStart(639021306, changed, -1, "at.mobility.routing.ui.compose.ComposableSingletons$StashFlowBannerContainerKt.lambda-1.<anonymous> (StashFlowBannerContainer.kt:137)");
            }
            // The changed value 48 marks the modifier argument as static, so it is never compared
            // between compositions.
            ImageComposables.Image(ImageExtensionsKt.tintedResourceImage$default(DrawableIds.home_menu, 0, null, 3, null), f_2.t(e_2.i(Modifier.Companion, Dp.l(16)), Dp.l(30)), null, null, null, 0.0f, null, false, composer, 48, 252);
            if (ComposerTrace.isTraceInProgress()) {
                ComposerTrace.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override // functions.ComposableFunction3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((AlertAction) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
