/*
 * Reactive persistence used by RouteRepository: it waits on each save Single before the next step,
 * loadRoute yields an Optional route, fetchLoadMore yields whether a page is loaded, and the
 * observe methods stream a route or search by id.
 */
package app.routing;

import at.mobility.routing.data.model.RouteResult;
import at.mobility.routing.data.model.RouteSearch;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface RouteStore {
    Single saveSearch(RouteSearch routeSearch);

    Observable observeRoute(String id);

    Single saveBatch(String batchId, LoadResult loadResult);

    void clear();

    Single fetchLoadMore(LoadMoreRef loadMoreRef);

    Single saveLoadMoreResult(LoadMoreRef loadMoreRef, LoadResult loadResult);

    Single saveOffers(List list);

    Observable observeSearch(String id);

    Single loadRoute(String id);

    Single saveRoute(RouteResult routeResult);
}
