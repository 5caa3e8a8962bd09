/*
 * Holds the modifier given to addRouteResultSkeleton and, when composed, draws RouteResultSkeleton
 * at full width with that modifier chained on.
 */
package app.routing.ui;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class RouteResultSkeletonSlot implements Function2 {
    public final Modifier modifier;

    public RouteResultSkeletonSlot(Modifier modifier) {
        this.modifier = modifier;
    }

    public final void content(Composer $composer, int $changed) {
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(937453506, $changed, -1, "at.mobility.routing.compose.routeResultSkeleton.<anonymous>.<anonymous> (RouteResultSkeleton.kt:19)");
            }

            // Full width comes first and the stored modifier is chained after it. Passing 0 for
            // both flag sets makes RouteResultSkeleton compare the modifier itself and use it as
            // given.
            Modifier filledModifier = app.compose.bridge.SizeKtBridge.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null);
            Modifier modifier = filledModifier.then(this.modifier);
            RouteResultSkeletonKt.RouteResultSkeleton(modifier, $composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Unwraps the Number flags argument before delegating to content.
        this.content((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
