package resultdata;

import java.util.List;

/**
 * What the route results read about a search's batches: their routes, and whether the routes are checked
 * against the requested day. This version's route API sends no service-day flag, so a search never reports
 * "no service today", and the day check runs whenever there are routes to check.
 */
public final class BatchInfo {
    public final List routes;

    public BatchInfo(List routes) {
        this.routes = routes;
    }

    public final List getRoutes() {
        return routes;
    }

    public final boolean isDayCheckEnabled() {
        return !routes.isEmpty();
    }

    public final boolean isNoServiceToday() {
        return false;
    }
}
