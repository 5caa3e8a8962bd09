/*
 * Composable body with no UI of its own: when it runs, it only opens and closes a trace section
 * while tracing is active. When the low two bits of the changed flags equal 2 and the composer is
 * skipping, it skips its group instead. invoke unboxes the flags and returns Unit.
 */
package tutorial.welcome;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

public final class WelcomeScreenLambda1 implements Function2 {
    public static final WelcomeScreenLambda1 INSTANCE = new WelcomeScreenLambda1();

    public final void Content(Composer composer, int i) {
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2001909637, i, -1, "at.mobility.tutorial.welcome.ComposableSingletons$WelcomeScreenKt.lambda-1.<anonymous> (WelcomeScreen.kt:227)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
