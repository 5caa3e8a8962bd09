/*
 * Returns the RouteHolder for a route, reusing and updating the holder stored under its route id
 * or creating a new one.
 */
package app.routing2;

import kotlin.jvm.internal.Intrinsics;

import at.mobility.routing.data.model.RouteResult;

import java.util.Map;

public abstract class RouteMapper {
    public static final RouteHolder getRouteState(RouteResult routeResult, Map<String, RouteHolder> map) {
        Intrinsics.checkNotNullParameter(routeResult, "<this>");
        Intrinsics.checkNotNullParameter(map, "routes");
        RouteHolder routeHolder;
        if (map.containsKey(routeResult.getRouteId())) {
            // A known route keeps its holder; only the published value is replaced.
            routeHolder = map.get(routeResult.getRouteId());
            Intrinsics.checkNotNull(routeHolder);
            routeHolder.getRouteState().onNext(routeResult);
        } else {
            // A new holder is not stored here; callers put it into the map themselves.
            routeHolder = new RouteHolder(routeResult);
        }
        return routeHolder;
    }
}
