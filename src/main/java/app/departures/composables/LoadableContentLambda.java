/*
 * Provides the loading placeholder for LoadableContent. It passes the card body composable, which
 * lists the sample departures, to TextKt.provideRedactionMode with true. invoke unboxes the
 * ColumnScope, the Composer and the changed mask into renderLoadable.
 */
package app.departures.composables;

import kotlin.Unit;

import androidx.compose.foundation.layout.ColumnScope;

import kotlin.jvm.functions.Function3;

import app.ui.compose.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class LoadableContentLambda implements Function3 {
    public static final LoadableContentLambda INSTANCE = new LoadableContentLambda();

    public final void renderLoadable(ColumnScope $this$LoadableContent, Composer $composer, int $changed) {
        // Renders unless the bits under 17 read 16 while the composer can skip. For example,
        // $changed 16 while skipping reaches skipToGroupEnd, and $changed 0 renders.
        if (($changed & 17) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2065442671, $changed, -1, "at.mobility.monitor.departuresWidget.ComposableSingletons$StationDeparturesCardKt.lambda-2.<anonymous> (StationDeparturesCard.kt:107)");
            }
            TextKt.provideRedactionMode(true, DepartureCardSingletons.instance.getCardBodyComposable(), $composer, 54);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        renderLoadable((ColumnScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
