/*
 * Converts a RouteGroup into a RouteGroupState whose route and alternative lists hold RouteHolders
 * shared through the route map.
 */
package app.routing2;

import at.mobility.routing.data.model.RouteGroup;
import at.mobility.routing.data.model.RouteResult;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Map;

public abstract class RouteGroupMapper {
    public static final RouteGroupState binarySearchByElement(RouteGroup routeGroup, Map<String, RouteHolder> map) {
        Intrinsics.checkNotNullParameter(routeGroup, "<this>");
        Intrinsics.checkNotNullParameter(map, "routeMap");
        String id = routeGroup.getId();
        String group = routeGroup.getGroup();
        Iterable<RouteResult> routes = routeGroup.getRoutes();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(routes, 10));
        // Each holder is put back under its route id, so later groups and later searches reuse it.
        // Example: id r1 in both routes and alternatives yields one holder in both lists, holding
        // the alternative's value, since alternatives are processed last.
        for (RouteResult routeResult : routes) {
            RouteHolder routeState = RouteMapper.getRouteState(routeResult, map);
            map.put(routeResult.getRouteId(), routeState);
            arrayList.add(routeState);
        }
        Iterable<RouteResult> alternatives = routeGroup.getAlternatives();
        ArrayList alternativeList = new ArrayList(CollectionsKt.collectionSizeOrDefault(alternatives, 10));
        for (RouteResult alternative : alternatives) {
            RouteHolder alternativeState = RouteMapper.getRouteState(alternative, map);
            map.put(alternative.getRouteId(), alternativeState);
            alternativeList.add(alternativeState);
        }
        // Arguments are positional: the earlier URL, earlier loading state, later URL, later
        // loading state, hint and hasLoadedEarlier fill the constructor's description, startPoint,
        // summary, endPoint, mode and title parameters.
        return new RouteGroupState(id, group, arrayList, alternativeList, routeGroup.getRoutesCap(), routeGroup.getEarlierUrl(), routeGroup.getEarlierLoadingState(), routeGroup.getLaterUrl(), routeGroup.getLaterLoadingState(), routeGroup.getHint(), routeGroup.getHasLoadedEarlier());
    }
}
