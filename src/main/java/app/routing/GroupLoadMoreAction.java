package app.routing;

import Ci.Response;

import Og.Schedulers;

import S7.RouteGroup2;
import S7.RouteSearchJson;

import app.device.util.MainThreadRxKt;
import app.route.api.RouteApi;

import Sg.CollectionsKt3;

import at.mobility.routing.data.model.RouteGroup;

import og.Observable;
import og.Single;

import qg.AndroidSchedulers;

import routing.mapping.RouteGroupMapper;

/**
 * Loads one more page of routes for a group from the url in a LoadMoreRef.
 */
public final class GroupLoadMoreAction extends ReferenceLoader {

    public final RouteApi routeService;

    public GroupLoadMoreAction(RouteApi routeService) {
        super();
        this.routeService = routeService;
    }

    @Override
    public Single fetch(Object o) {
        return this.loadMore((LoadMoreRef) o);
    }

    public Single loadMore(final LoadMoreRef reference) {
        // The request subscribes on one scheduler and is observed on another before mapping. The
        // mapped result is then delivered on the Android main thread.
        Observable observable = routeService.getRouteDetails(reference.getUrl())
                .b1(Schedulers.c())
                .y0(Schedulers.a());

        return observable.s0(o -> toRouteGroup((Response) o))
                .y0(AndroidSchedulers.a())
                .R0();
    }

    /**
     * Only the first transportation group of the response is used; any further groups are ignored.
     */
    public static RouteGroup toRouteGroup(Response it) {
        return RouteGroupMapper.toRouteGroup(
                (RouteGroup2) CollectionsKt3.d0(
                        ((RouteSearchJson) MainThreadRxKt.requireBody(it))
                                .getTransportationGroups()
                )
        );
    }
}
