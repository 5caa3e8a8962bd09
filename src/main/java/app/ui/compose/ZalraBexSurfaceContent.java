/*
 * Wraps the ZalraBex title lambda in a Surface with the bridge's other arguments left at their
 * defaults. ZalraBexSingletons registers INSTANCE as lambda3 under key -12982288.
 */
package app.ui.compose;

import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* compiled from: ZalraBex.kt */
public final class ZalraBexSurfaceContent implements Function2 {
    public static final ZalraBexSurfaceContent INSTANCE = new ZalraBexSurfaceContent();

    @Override
    public Object invoke(Object composer, Object num) {
        // invoke unboxes the generic arguments and delegates to content.
        content((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int changed) {
        // Skipped only when the low two bits equal 2 and the composer is skipping. For example, 2
        // skips, and 0 emits the surface.
        if (((changed & 3) == 2 && composer.getSkipping()) ? false : true) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-12982288, changed, -1, "at.mobility.ui.compose.ComposableSingletons$ZalraBexKt.lambda-3.<anonymous> (ZalraBex.kt:186)");
            }
            // The surface's content is lambda2, which is fetched each time this body runs, so it
            // must be set before this composes.
            app.compose.bridge.SurfaceKtBridge.Surface(null, null, 0L, 0L, 0.0f, 0.0f, null, ZalraBexSingletons.INSTANCE.getLambda2(), composer, 12582912, 127);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
