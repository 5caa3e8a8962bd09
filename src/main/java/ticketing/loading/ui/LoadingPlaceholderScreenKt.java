/*
 * Entry composable for the loading placeholder. Inside a restart group it either skips or draws a
 * themed wrapper whose content is lambda6. It then registers a callback for its recompose scope.
 * When Compose recomposes that scope, the callback calls back in through recomposeLambda with the
 * same modifier and default mask, and with the changed flags forced, so the body runs again
 * instead of skipping.
 */
package ticketing.loading.ui;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import app.ui.compose.TextKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public abstract class LoadingPlaceholderScreenKt {

    public static Unit recomposeLambda(Modifier modifier, int i, int i2, Composer composer, int i3) {
        return showLoadingPlaceholderRecomposed$lambda$1(modifier, i, i2, composer, i3);
    }

    public static final void showLoadingPlaceholder(Modifier modifier, Composer composer, int i, int i2) {
        Composer restarted = composer.startRestartGroup(-920782661);
        // Skips only when bit 0 of i is clear and the composer is skipping. The recompose path
        // sets that bit through i | 1, so a restart never skips here.
        if ((i & 1) == 0 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            // Bit 0 of i2 marks the modifier as defaulted. For example, i2 = 1 replaces it with
            // Modifier.Companion, while i2 = 0 keeps the caller's value.
            if ((i2 & 1) != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-920782661, i, -1, "at.mobility.ticketing_flow.steps.loading.LoadingPlaceholderScreen (LoadingPlaceholderScreen.kt:33)");
            }
            TextKt.Themed(true, ComposableSingletons.INSTANCE.getLambda6(), restarted, 54);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when there is no scope to restart, and then no callback is
        // registered.
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            // The modifier may have been reassigned above, so it is copied to an effectively final
            // local for the lambda to capture.
            Modifier finalModifier = modifier;
            // Runs this composable again when its scope is recomposed
            scope.updateScope((restartComposer, restartChanged) -> recomposeLambda(finalModifier, i, i2, (Composer) restartComposer, (Integer) restartChanged));
        }
    }

    public static final Unit showLoadingPlaceholderRecomposed$lambda$1(Modifier modifier, int i, int i2, Composer composer, int i3) {
        // OR-ing 1 into i sets the forced bit, so the restarted call passes the skip test at the
        // top and recomposes.
        showLoadingPlaceholder(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }
}
