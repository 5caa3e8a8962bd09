/*
 * Converts an API route group into the RouteGroup model and splits its routes by the optional cap.
 * The first cap routes become the main list, and the tail beyond the cap becomes a second list;
 * both pass through RouteMapper.toRoute. Each result gets a new random id, and any hint is rebuilt
 * as a new RouteGroupHint with the same text and retry flag.
 */
package routing.mapping;

import kotlin.collections.CollectionsKt;

import routeapi.RouteGroup2;

import at.mobility.routing.data.model.RouteGroup;

import app.route.RouteJson;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import routing.model.RouteGroupHint;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public abstract class RouteGroupMapper {
    public static final RouteGroup toRouteGroup(RouteGroup2 routeGroupJson) {
        RouteGroupHint hintCopy;
        Intrinsics.checkNotNullParameter(routeGroupJson, "routeGroupJson");
        // Counts the routes beyond the cap: with 5 routes and cap 3 the count is 2, and with cap
        // null or cap 7 it is 0.
        int earlierCap = (routeGroupJson.getRoutesCap() == null || routeGroupJson.getRoutesCap().intValue() > routeGroupJson.getRoutes().size()) ? 0 : routeGroupJson.getRoutes().size() - routeGroupJson.getRoutesCap().intValue();
        // The id is random on each call, so mapping the same JSON twice gives different ids.
        String string = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        String group = routeGroupJson.getGroup();
        // A null cap takes every route; with 5 routes and cap 3 this keeps routes 0 to 2.
        Iterable iterableTake = CollectionsKt.take(routeGroupJson.getRoutes(), routeGroupJson.getRoutesCap() != null ? routeGroupJson.getRoutesCap().intValue() : routeGroupJson.getRoutes().size());
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableTake, 10));
        Iterator it = iterableTake.iterator();
        while (it.hasNext()) {
            arrayList.add(RouteMapper.toRoute((RouteJson) it.next()));
        }
        List list = (List) arrayList;
        // takeLast of that count picks exactly the routes the cap left out, routes 3 and 4 in the
        // example, so for a non-negative cap the two lists never overlap.
        Iterable iterableDrop = CollectionsKt.takeLast(routeGroupJson.getRoutes(), earlierCap);
        Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableDrop, 10));
        Iterator it2 = iterableDrop.iterator();
        while (it2.hasNext()) {
            arrayList2.add(RouteMapper.toRoute((RouteJson) it2.next()));
        }
        List list2 = (List) arrayList2;
        Integer routesCap = routeGroupJson.getRoutesCap();
        String earlierUrl = routeGroupJson.getEarlierUrl();
        String laterUrl = routeGroupJson.getLaterUrl();
        RouteGroupHint hint = routeGroupJson.getHint();
        if (hint != null) {
            hintCopy = new RouteGroupHint(hint.getText(), hint.isRetry());
        } else {
            hintCopy = null;
        }
        // Mask 320 sets bits 6 and 8, defaulting the nulls after the two URLs; the false is passed
        // explicitly.
        return new RouteGroup(string, group, list, list2, routesCap, earlierUrl, null, laterUrl, null, hintCopy, false, 320, null);
    }
}
