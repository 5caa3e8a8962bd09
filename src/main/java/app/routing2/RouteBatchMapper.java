/*
 * Converts a RouteResultBatch into a mutable RouteBatchState, converting each resolved group
 * through RouteGroupMapper and registering every resulting group state in routeGroupMap by group
 * id; routeMap is filled in the same pass.
 */
package app.routing2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import at.mobility.routing.data.model.RouteGroup;

import app.routing.batch.RouteResultBatch;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class RouteBatchMapper {
    public static final RouteBatchState select(RouteResultBatch routeResultBatch, Map<String, RouteHolder> routeMap, Map<String, RouteGroupState> routeGroupMap) {
        ArrayList list;
        Intrinsics.checkNotNullParameter(routeResultBatch, "<this>");
        Intrinsics.checkNotNullParameter(routeMap, "routeMap");
        Intrinsics.checkNotNullParameter(routeGroupMap, "routeGroupMap");
        String id = routeResultBatch.getId();
        String name = routeResultBatch.getUrl();
        // Stored as the state's third field, which RouteBatchState.getTitle hands back as the
        // batch's third argument.
        boolean values = routeResultBatch.isFailedToLoad();
        List<RouteGroup> groups = routeResultBatch.getResolved();
        if (groups != null) {
            Iterable iterable = (Iterable) groups;
            list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                RouteGroup group = (RouteGroup) it.next();
                RouteGroupState groupState = RouteGroupMapper.binarySearchByElement(group, routeMap);
                // put overwrites any earlier state for the same group id, so the map points at the
                // state built last.
                routeGroupMap.put(group.getId(), groupState);
                list.add(groupState);
            }
        } else {
            // An unresolved batch keeps a null group list rather than an empty one.
            list = null;
        }
        return new RouteBatchState(id, name, values, list, routeResultBatch.getType());
    }
}
