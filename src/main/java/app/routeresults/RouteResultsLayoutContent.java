package app.routeresults;

import coroutines.Unit;

import app.routesearch.ui.RouteResultTertiaryPlaceholderBinding;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import functions.Function1;
import functions.Function2;

import runtime.Composer;
import runtime.ComposerKt;

import viewinterop.AndroidView_androidKt;

/**
 * Composable body that embeds the inflated tertiary placeholder view through AndroidView.
 */
public final class RouteResultsLayoutContent implements Function2 {
    public static final RouteResultsLayoutContent instance = new RouteResultsLayoutContent();

    public static ConstraintLayout factoryLambda(Context context) {
        return inflateLayout(context);
    }

    public static Unit updateLambda(ConstraintLayout layout) {
        return updateLayout(layout);
    }

    public static final ConstraintLayout inflateLayout(Context context) {
        return RouteResultTertiaryPlaceholderBinding.inflate(LayoutInflater.from(context)).getRoot();
    }

    /**
     * Nothing to update: the placeholder has no state, so each recomposition leaves the view
     * untouched.
     */
    public static final Unit updateLayout(ConstraintLayout it) {
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int flags) {
        // Bits 0-1 of flags equal to 2 mean no inputs changed; if the composer allows skipping,
        // the body is skipped.
        if ((flags & 3) == 2 && composer.v()) {
            composer.B();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-916780141, flags, -1, "at.mobility.routing.results.ComposableSingletons$RouteResultsCollectorKt.lambda-1.<anonymous> (RouteResultsCollector.kt:481)");
        }
        composer.e(894487057);
        Object factoryValue = composer.f();
        Composer.Companion companion = Composer.Companion;
        // The factory lambda is remembered in this group slot so AndroidView receives the same
        // instance on every recomposition.
        if (factoryValue == companion.getEmpty()) {
            factoryValue = (Function1) obj -> factoryLambda((Context) obj);
            composer.I(factoryValue);
        }
        Function1 factory = (Function1) factoryValue;
        composer.N();
        composer.e(894491609);
        Object updateValue = composer.f();
        if (updateValue == companion.getEmpty()) {
            updateValue = (Function1) obj -> updateLambda((ConstraintLayout) obj);
            composer.I(updateValue);
        }
        composer.N();
        // The two lambdas are cached separately, each inside its own start/end group pair, which
        // must stay balanced.
        AndroidView_androidKt.AndroidView(factory, null, (Function1) updateValue, composer, 390, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Content((Composer) composer, ((Number) flags).intValue());
        return Unit.INSTANCE;
    }
}
