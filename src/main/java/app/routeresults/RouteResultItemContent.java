/*
 * Composable body for one route result row: it pads the row, remembers a click callback and draws
 * the row through RouteResultItem.renderRoute. RouteResultsModelWrapper.addRouteResultItem builds
 * instances, and the Compose runtime calls them through the Function2 invoke entry point.
 */
package app.routeresults;

import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;


import at.mobility.routing.data.model.RouteGroup;
import at.mobility.routing.data.model.RouteResult;

import app.routing.ui2.RouteResultItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.unit.Dp;

public final class RouteResultItemContent implements Function2 {
    public final RouteGroup.Group routeGroup;
    public final RouteResult route;

    public final RouteResultsModelWrapper modelWrapper;

    public RouteResultItemContent(RouteResult routeResult, RouteGroup.Group group, RouteResultsModelWrapper modelWrapper) {
        this.route = routeResult;
        this.routeGroup = group;
        this.modelWrapper = modelWrapper;
    }

    /**
     * The callback is read from the wrapper at tap time, not when the lambda is made, and it
     * receives the tapped route.
     */
    public static final Unit handleRouteClick(RouteResultsModelWrapper routeResultsModelWrapper, RouteResult routeResult) {
        Function1 onRouteClick = routeResultsModelWrapper.getOnRouteClick();
        onRouteClick.invoke(routeResult);
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int flags) {
        // When the low two flag bits equal 2 (flags 6 gives 6 & 3 = 2) and the composer is
        // skipping, the earlier output is kept and nothing is redrawn.
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2134995964, flags, -1, "at.mobility.routing.results.RouteResultsCollector.routeResultItem.<anonymous> (RouteResultsCollector.kt:407)");
        }
        Modifier.Companion companion = Modifier.Companion;
        float vertical = DpKt.getDp(5);
        Modifier modifier = app.compose.bridge.PaddingKtBridge.padding(companion, DpKt.getDp(16), vertical);
        RouteResult routeResult = this.route;
        RouteGroup.Group group = this.routeGroup;
        composer.startReplaceableGroup(340422392);
        RouteResultsModelWrapper wrapperRoute = this.modelWrapper;
        // The bitwise | makes both changedInstance calls run, so the composer records each input
        // even when the first one has already changed.
        boolean inputsChanged = composer.changedInstance(wrapperRoute) | composer.changedInstance(this.route);
        Object remembered = composer.rememberedValue();
        // A new click lambda is made only when the wrapper or the route instance changed or
        // nothing has been stored yet; otherwise the stored one is reused, so renderRoute gets a
        // stable callback.
        if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = (Function0) () -> {
                return RouteResultItemContent.handleRouteClick(wrapperRoute, routeResult);
            };
            composer.updateRememberedValue(remembered);
        }
        Function0 clickAction = (Function0) remembered;
        composer.endReplaceableGroup();
        RouteResultItem.renderRoute(routeResult, group, modifier, clickAction, composer, 0, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The runtime passes the flags boxed as a Number, so they are unboxed to an int here.
        Content((Composer) composer, ((Number) flags).intValue());
        return Unit.INSTANCE;
    }
}
