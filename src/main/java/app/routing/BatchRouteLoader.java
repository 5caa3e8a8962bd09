package app.routing;

import Ci.w_2;
import app.device.util.MainThreadRxKt;
import app.route.api.RouteApi;
import routeapi.RouteGroup2;
import routeapi.RouteSearchJson;
import fh.Function1;
import gh.Intrinsics;
import java.util.ArrayList;
import java.util.List;
import og.Observable;
import og.t_2;
import routing.mapping.RouteGroupMapper;

/**
 * Loads a batch of route groups through the url carried in each BatchRef.
 */
public final class BatchRouteLoader extends ReferenceLoader {
    public final RouteApi routingService;

    public BatchRouteLoader(RouteApi routingService) {
        Intrinsics.f(routingService, "routingService");
        this.routingService = routingService;
    }

    @Override // app.routing.ReferenceLoader
    public t_2 fetch(Object reference) {
        return fetchBatch((BatchRef) reference);
    }

    public t_2 fetchBatch(BatchRef reference) {
        Intrinsics.f(reference, "reference");
        Observable observable = this.routingService.getRouteDetails(reference.getUrl());
        Function1 bodyMapper = response -> requireBatchBody((w_2) response);
        // R0 takes the response stream as a single, so fetch yields one result per reference.
        t_2 batch = observable.s0(obj -> invokeBodyMapper(bodyMapper, obj)).R0();
        Function1 groupsMapper = result -> toRouteGroups((RouteSearchJson) result);
        t_2 groups = batch.B(obj -> invokeGroupsMapper(groupsMapper, obj));
        Intrinsics.e(groups, "map(...)");
        return groups;
    }

    public static final RouteSearchJson requireBatchBody(w_2 it) {
        Intrinsics.f(it, "it");
        return (RouteSearchJson) MainThreadRxKt.requireBody(it);
    }

    public static final RouteSearchJson invokeBodyMapper(Function1 function1, Object p0) {
        Intrinsics.f(p0, "p0");
        return (RouteSearchJson) function1.h(p0);
    }

    public static final List toRouteGroups(RouteSearchJson result) {
        Intrinsics.f(result, "result");
        Iterable<RouteGroup2> iterable = result.getTransportationGroups();
        // The list is presized from the iterable, with 10 as the fallback size when it has no
        // known size.
        ArrayList arrayList = new ArrayList(Sg.s.x(iterable, 10));
        for (RouteGroup2 it : iterable) {
            arrayList.add(RouteGroupMapper.toRouteGroup(it));
        }
        return arrayList;
    }

    public static final List invokeGroupsMapper(Function1 function1, Object p0) {
        Intrinsics.f(p0, "p0");
        return (List) function1.h(p0);
    }
}
