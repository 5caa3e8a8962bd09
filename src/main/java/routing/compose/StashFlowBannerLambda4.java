/*
 * Draws the lambda3 sample container inside a Surface that uses the unspecified color.
 * StashFlowBannerSingletons exposes this class as lambda4.
 */
package routing.compose;

import kotlin.Unit;

import ui.style.Colors;

import kotlin.jvm.functions.Function2;

import app.compose.bridge.SurfaceKtBridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class StashFlowBannerLambda4 implements Function2 {
    public static final StashFlowBannerLambda4 INSTANCE = new StashFlowBannerLambda4();

    public StashFlowBannerLambda4() {
    }

    public final void content(Composer composer, int changed) {
        // The content is recomposed unless the flags allow skipping and the composer is skipping.
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-974565023, changed, -1, "at.mobility.routing.ui.compose.ComposableSingletons$StashFlowBannerContainerKt.lambda-4.<anonymous> (StashFlowBannerContainer.kt:315)");
            }
            // getLambda3 is read while composing, so the class initializer of
            // StashFlowBannerSingletons has already built that wrapper.
            SurfaceKtBridge.Surface(null, null, Colors.INSTANCE.getUnspecified(), 0L, 0.0f, 0.0f, null, StashFlowBannerSingletons.INSTANCE.getLambda3(), composer, 12582912, 123);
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
