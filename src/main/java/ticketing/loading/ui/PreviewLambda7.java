/*
 * Preview-style composable that renders the full loading placeholder screen with a plain Modifier.
 */
package ticketing.loading.ui;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class PreviewLambda7 implements Function2 {

    public static final PreviewLambda7 INSTANCE = new PreviewLambda7();

    @Override
    public Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(195785295, i, -1, "at.mobility.ticketing_flow.steps.loading.ComposableSingletons$LoadingPlaceholderScreenKt.lambda-7.<anonymous> (LoadingPlaceholderScreen.kt:107)");
        }
        // The default mask is 0, so bit 0 is clear and showLoadingPlaceholder keeps the
        // Modifier.Companion passed here rather than substituting its own.
        LoadingPlaceholderScreenKt.showLoadingPlaceholder(Modifier.Companion, composer, 6, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
