/*
 * Draws the filled Menu icon from the Material icon set. The remaining Icon arguments are left
 * null or zero.
 */
package routing.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.material.icons.Icons;

import androidx.compose.material.icons.filled.MenuKt;

import app.compose.bridge.IconKtBridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class StashFlowBannerLambda2 implements Function2 {
    public static final StashFlowBannerLambda2 INSTANCE = new StashFlowBannerLambda2();

    public StashFlowBannerLambda2() {
    }

    public final void content(Composer composer, int changed) {
        // The icon is drawn again unless the flags allow skipping and the composer is skipping.
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1890780100, changed, -1, "at.mobility.routing.ui.compose.ComposableSingletons$StashFlowBannerContainerKt.lambda-2.<anonymous> (StashFlowBannerContainer.kt:305)");
            }
            // Only the image vector is given; the null and zero arguments leave the other settings
            // to the bridge.
            IconKtBridge.Icon(MenuKt.getMenu(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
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
