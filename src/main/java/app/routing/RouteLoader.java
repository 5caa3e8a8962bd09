/*
 * Declares the route-loading operations. Each returns an Observable except the two load-more
 * calls, and loadRoute has a default-argument bridge.
 */
package app.routing;

import app.model.RouteSearchParameters;
import io.reactivex.Observable;

public interface RouteLoader {

    abstract class Defaults {
        /**
         * Bit 2 of the mask marks forceReload as omitted and sets it to false; a non-null last
         * argument throws UnsupportedOperationException.
         */
        public static Observable loadRoute$default(RouteLoader routeLoader, String routeId, boolean forceReload, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadRoute");
            }
            if ((i & 2) != 0) {
                forceReload = false;
            }
            return routeLoader.loadRoute(routeId, forceReload);
        }
    }

    Observable loadRoute(String routeId, boolean forceReload);

    Observable search(RouteSearchParameters routeSearchParameters, boolean includeStairs);

    Observable observeErrors();

    void loadMore(LoadMoreRef loadMoreRef);

    void loadMoreIfNeeded(LoadMoreRef loadMoreRef);
}
