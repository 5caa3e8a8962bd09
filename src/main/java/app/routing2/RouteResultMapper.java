/*
 * Converts a RouteSearch into a RouteResultState by converting each batch through
 * RouteBatchMapper, so one call fills all three maps, routes, groups and batches, each keyed by
 * id.
 */
package app.routing2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import at.mobility.routing.data.model.RouteSearch;

import app.routing.batch.RouteResultBatch;

import java.util.Map;

public abstract class RouteResultMapper {
    public static final RouteResultState select(RouteSearch routeSearch, final Map<String, RouteHolder> routeMap, final Map<String, RouteGroupState> routeGroupMap, final Map<String, RouteBatchState> routeResultBatchMap) {
        Intrinsics.checkNotNullParameter(routeSearch, "<this>");
        Intrinsics.checkNotNullParameter(routeMap, "routeMap");
        Intrinsics.checkNotNullParameter(routeGroupMap, "routeGroupMap");
        Intrinsics.checkNotNullParameter(routeResultBatchMap, "routeResultBatchMap");
        // Direction, custom-profile flag and messages are passed positionally into nextPage,
        // onDismiss and profileResultState; batches are mapped through the container's own map.
        return new RouteResultState(routeSearch.getId(), routeSearch.getDirection(), routeSearch.isCustomMobilityProfile(), routeSearch.getMessages(), routeSearch.getBatches().map(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                RouteBatchState batchState = RouteBatchMapper.select((RouteResultBatch) obj, routeMap, routeGroupMap);
                // A later batch with the same id replaces the earlier entry.
                routeResultBatchMap.put(batchState.getId(), batchState);
                return batchState;
            }
        }));
    }
}
