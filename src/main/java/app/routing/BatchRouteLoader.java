/*
 * Loads the route groups for one BatchRef through the ReferenceLoader request pipeline. fetchBatch
 * requests the batch URL from RouteApi, unwraps the response body into a RouteSearchJson, and
 * converts each of its transportation groups with RouteGroupMapper. The resulting list is what
 * ReferenceLoader wraps as a load result before it sets the reference's state.
 */
package app.routing;

import retrofit2.Response;
import app.device.util.MainThreadRxKt;
import app.route.api.RouteApi;
import routeapi.RouteGroup2;
import routeapi.RouteSearchJson;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;
import io.reactivex.Observable;
import io.reactivex.Single;
import routing.mapping.RouteGroupMapper;

public final class BatchRouteLoader extends ReferenceLoader {
    public final RouteApi routingService;

    public BatchRouteLoader(RouteApi routingService) {
        Intrinsics.checkNotNullParameter(routingService, "routingService");
        this.routingService = routingService;
    }

    @Override // app.routing.ReferenceLoader
    public Single fetch(Object reference) {
        // Any reference that is not a BatchRef fails here with a ClassCastException, before a
        // Single exists.
        return fetchBatch((BatchRef) reference);
    }

    public Single fetchBatch(BatchRef reference) {
        Intrinsics.checkNotNullParameter(reference, "reference");
        Observable observable = this.routingService.getRouteDetails(reference.getUrl());
        Function1 bodyMapper = response -> requireBatchBody((Response) response);
        // singleOrError turns the response stream into a Single, which errors if the stream
        // completes empty or emits more than one response.
        Single batch = observable.map(obj -> invokeBodyMapper(bodyMapper, obj)).singleOrError();
        Function1 groupsMapper = result -> toRouteGroups((RouteSearchJson) result);
        Single groups = batch.map(obj -> invokeGroupsMapper(groupsMapper, obj));
        Intrinsics.checkNotNullExpressionValue(groups, "map(...)");
        return groups;
    }

    public static final RouteSearchJson requireBatchBody(Response it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return (RouteSearchJson) MainThreadRxKt.requireBody(it);
    }

    public static final RouteSearchJson invokeBodyMapper(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (RouteSearchJson) function1.invoke(p0);
    }

    public static final List toRouteGroups(RouteSearchJson result) {
        Intrinsics.checkNotNullParameter(result, "result");
        Iterable<RouteGroup2> iterable = result.getTransportationGroups();
        // Pre-sizes the list to the group count when the source is a Collection, and to 10
        // otherwise. Groups keep their source order, and an empty source gives an empty list.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (RouteGroup2 it : iterable) {
            arrayList.add(RouteGroupMapper.toRouteGroup(it));
        }
        return arrayList;
    }

    public static final List invokeGroupsMapper(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) function1.invoke(p0);
    }
}
