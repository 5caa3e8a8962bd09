/*
 * Composable slot that takes a Modifier and draws nothing. After the null check and the skip test,
 * it only opens and closes a trace section. TopBarLambda2 passes it to ActionHeader as lambda1.
 */
package ticketing.loading.ui;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class PlaceholderLambda1 implements Function3 {

    public static final PlaceholderLambda1 INSTANCE = new PlaceholderLambda1();

    @Override
    public Object invoke(Object modifier, Object composer, Object num) {
        invoke((Modifier) modifier, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Modifier modifier, Composer composer, int i) {
        // Rejects a null modifier with an exception before any composition work, as Kotlin
        // requires for a non-null parameter.
        Intrinsics.checkNotNullParameter(modifier, "it");
        // This lambda has a Modifier parameter, so its skip test uses a different mask from the
        // zero-argument lambdas. It returns early when the modifier is unchanged and the composer
        // may skip.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1429061369, i, -1, "at.mobility.ticketing_flow.steps.loading.ComposableSingletons$LoadingPlaceholderScreenKt.lambda-1.<anonymous> (LoadingPlaceholderScreen.kt:49)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
