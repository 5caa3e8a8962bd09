/*
 * Wraps an Epoxy ModelCollector with helpers for the route results list, and holds the search
 * parameters and the click and refresh callbacks that rows use. Plain models pass straight through
 * add to the wrapped collector. addSkeleton and addRouteResultItem append placeholder and route
 * rows and record whether the last row added was a skeleton.
 */
package app.routeresults;

import app.routing.ui.RouteResultSkeletonKt;

import app.ui.compose.UtilComposeKt;

import app.model.RouteSearchParameters;

import at.mobility.routing.data.model.RouteGroup;
import at.mobility.routing.data.model.RouteResult;

import app.routing.batch.RouteResultBatch;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.ModelCollector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class RouteResultsModelWrapper implements ModelCollector {
    public final ModelCollector wrapped;

    public final RouteSearchParameters searchParameters;

    public final Function1 onEarlierClick;

    public final Function1 onLaterClick;

    public final Function1 onRouteClick;

    public final Function0 onRefresh;

    /**
     * True after addSkeleton and false after addRouteResultItem, so it tells which kind of row was
     * added last.
     */
    public boolean skeletonVisible;

    public RouteResultsModelWrapper(ModelCollector wrapped, RouteSearchParameters searchParameters, Function1 onEarlierClick, Function1 onLaterClick, Function1 onRouteClick, Function0 onRefresh) {
        this.wrapped = wrapped;
        this.searchParameters = searchParameters;
        this.onEarlierClick = onEarlierClick;
        this.onLaterClick = onLaterClick;
        this.onRouteClick = onRouteClick;
        this.onRefresh = onRefresh;
    }

    public final Function0 getOnRefresh() {
        return this.onRefresh;
    }

    @Override
    public void add(EpoxyModel<?> model) {
        this.wrapped.add(model);
    }

    public final Function1 getOnEarlierClick() {
        return this.onEarlierClick;
    }

    public final Function1 getOnLaterClick() {
        return this.onLaterClick;
    }

    public final Function1 getOnRouteClick() {
        return this.onRouteClick;
    }

    public final RouteSearchParameters getSearchParameters() {
        return this.searchParameters;
    }

    public final void addSkeleton(RouteResultBatch batch) {
        this.skeletonVisible = true;
        // This wrapper, not the wrapped collector, is passed in, and the model ID comes from the
        // batch, so a batch with ID 7 gives "skeleton_7".
        RouteResultSkeletonKt.routeResultSkeleton(this, "skeleton_" + batch.getId(), null, 2, null);
    }

    public final void addRouteResultItem(RouteResult route, RouteGroup.Group routeGroup) {
        this.skeletonVisible = false;
        // The model ID comes from the route ID. The row content keeps this wrapper so that a tap
        // can reach onRouteClick.
        UtilComposeKt.composableInteropWithDefaults(this.wrapped, "route_result_item_compose_" + route.getRouteId(), new Object[]{route}, null, ComposableLambdaKt.composableLambdaInstance(-2134995964, true, new RouteResultItemContent(route, routeGroup, this)), 4, null);
    }
}
