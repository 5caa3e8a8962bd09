package app.departures.composables;

import coroutines.Unit;

import layout.LoadableContentScope;

import functions.ComposableFunction3;

import app.ui.compose.RedactionKt;

import runtime.Composer;
import runtime.ComposerTrace;

public final class LoadableContentLambda implements ComposableFunction3 {
    public static final LoadableContentLambda INSTANCE = new LoadableContentLambda();

    public final void renderLoadable(LoadableContentScope $this$LoadableContent, Composer $composer, int $changed) {
        // Skipping needs bit 4 clear of changes and bit 0 clear; otherwise the body is drawn.
        if (($changed & 17) != 16 || !$composer.getSkipping()) {
            if (ComposerTrace.isTraceInProgress()) {
                ComposerTrace.traceEventStart(2065442671, $changed, -1, "at.mobility.monitor.departuresWidget.ComposableSingletons$StationDeparturesCardKt.lambda-2.<anonymous> (StationDeparturesCard.kt:107)");
            }
            // Wraps the sample card body in redaction mode so the loading state shows blurred
            // placeholder content.
            RedactionKt.provideRedactionMode(true, DepartureCardSingletons.instance.getCardBodyComposable(), $composer, 54);
            if (ComposerTrace.isTraceInProgress()) {
                ComposerTrace.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        renderLoadable((LoadableContentScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
