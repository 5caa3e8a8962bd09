/*
 * Composable body that emits nothing. Each run only brackets itself with traceEventStart and
 * traceEventEnd when a trace is in progress. invoke casts its first argument to Composer and its
 * second to Number before calling Content, then returns Unit.
 */
package tutorial.welcome;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

public final class WelcomeScreenLambda2 implements Function2 {
    public static final WelcomeScreenLambda2 INSTANCE = new WelcomeScreenLambda2();

    public final void Content(Composer composer, int i) {
        // The group is skipped only when i masked with 3 equals 2 and the composer reports that it
        // may skip. Any other combination runs the body.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1020954823, i, -1, "at.mobility.tutorial.welcome.ComposableSingletons$WelcomeScreenKt.lambda-2.<anonymous> (WelcomeScreen.kt:435)");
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
