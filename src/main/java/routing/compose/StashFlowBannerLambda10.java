/*
 * Draws the lambda9 sample banner inside a Surface that uses the unspecified color.
 * StashFlowBannerSingletons exposes this class as lambda10.
 */
package routing.compose;

import kotlin.Unit;

import ui.style.Colors;

import kotlin.jvm.functions.Function2;

import app.compose.bridge.SurfaceKtBridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class StashFlowBannerLambda10 implements Function2 {
    public static final StashFlowBannerLambda10 INSTANCE = new StashFlowBannerLambda10();

    public StashFlowBannerLambda10() {
    }

    public final void content(Composer composer, int changed) {
        // The content is recomposed unless the flags allow skipping and the composer is skipping.
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1754197930, changed, -1, "at.mobility.routing.ui.compose.ComposableSingletons$StashFlowBannerContainerKt.lambda-10.<anonymous> (StashFlowBannerContainer.kt:407)");
            }
            // getLambda9 is read while composing, after StashFlowBannerSingletons has finished its
            // static initializer, so the order in which the lambdas are created there does not
            // affect this call.
            SurfaceKtBridge.Surface(null, null, Colors.INSTANCE.getUnspecified(), 0L, 0.0f, 0.0f, null, StashFlowBannerSingletons.INSTANCE.getLambda9(), composer, 12582912, 123);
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
