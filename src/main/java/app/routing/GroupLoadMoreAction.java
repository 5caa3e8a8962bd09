/*
 * Fetches one more page of routes for a group. The reference's URL is requested on the io
 * scheduler, the response is turned into a RouteGroup on the computation scheduler, and the result
 * is handed back on the Android main thread as a Single.
 */
package app.routing;

import retrofit2.Response;

import io.reactivex.schedulers.Schedulers;

import routeapi.RouteGroup2;
import routeapi.RouteSearchJson;

import app.device.util.MainThreadRxKt;
import app.route.api.RouteApi;

import kotlin.collections.CollectionsKt;

import at.mobility.routing.data.model.RouteGroup;

import io.reactivex.Observable;
import io.reactivex.Single;

import io.reactivex.android.schedulers.AndroidSchedulers;

import routing.mapping.RouteGroupMapper;

public final class GroupLoadMoreAction extends ReferenceLoader {

    public final RouteApi routeService;

    public GroupLoadMoreAction(RouteApi routeService) {
        super();
        this.routeService = routeService;
    }

    @Override
    public Single fetch(Object o) {
        // The cast throws ClassCastException for any argument that is not a LoadMoreRef.
        return this.loadMore((LoadMoreRef) o);
    }

    public Single loadMore(final LoadMoreRef reference) {
        Observable observable = routeService.getRouteDetails(reference.getUrl())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation());

        // singleOrError makes the Single fail with NoSuchElementException if nothing is emitted,
        // and with IllegalArgumentException if more than one item is emitted.
        return observable.map(o -> toRouteGroup((Response) o))
                .observeOn(AndroidSchedulers.mainThread())
                .singleOrError();
    }

    /**
     * Only the first transportation group of the body is mapped. An empty group list makes
     * CollectionsKt.first throw NoSuchElementException.
     */
    public static RouteGroup toRouteGroup(Response it) {
        return RouteGroupMapper.toRouteGroup(
                (RouteGroup2) CollectionsKt.first(
                        ((RouteSearchJson) MainThreadRxKt.requireBody(it))
                                .getTransportationGroups()
                )
        );
    }
}
