/*
 * Composable that embeds the tertiary placeholder view layout in Compose through AndroidView.
 * RouteResultsSingletons wraps a single shared instance. Each composition slot remembers one
 * factory lambda, which inflates the layout and returns its root ConstraintLayout, and one update
 * lambda, which leaves the view as it is.
 */
package app.routeresults;

import kotlin.Unit;

import app.routesearch.ui.RouteResultTertiaryPlaceholderBinding;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.viewinterop.AndroidView_androidKt;

public final class RouteResultsLayoutContent implements Function2 {
    /**
     * Holds no state, so this one instance serves every caller.
     */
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

    public static final Unit updateLayout(ConstraintLayout it) {
        // There is no state to push into the view, so an update changes nothing.
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int flags) {
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-916780141, flags, -1, "at.mobility.routing.results.ComposableSingletons$RouteResultsCollectorKt.lambda-1.<anonymous> (RouteResultsCollector.kt:481)");
        }
        composer.startReplaceableGroup(894487057);
        Object factoryValue = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // Neither lambda captures anything, so each is created only when its slot is empty, and
        // later recompositions reuse the stored one.
        if (factoryValue == companion.getEmpty()) {
            factoryValue = (Function1) obj -> factoryLambda((Context) obj);
            composer.updateRememberedValue(factoryValue);
        }
        Function1 factory = (Function1) factoryValue;
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(894491609);
        Object updateValue = composer.rememberedValue();
        if (updateValue == companion.getEmpty()) {
            updateValue = (Function1) obj -> updateLambda((ConstraintLayout) obj);
            composer.updateRememberedValue(updateValue);
        }
        composer.endReplaceableGroup();
        // AndroidView receives the remembered factory and update lambdas; the modifier argument is
        // passed as null.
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
