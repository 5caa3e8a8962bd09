/*
 * Contract for loading a single journey by ID and searching routes from parameters.
 */
package app.routing;

import app.model.RouteSearchParameters;
import io.reactivex.Observable;

public interface RouteService {
    Observable loadJourney(String journeyExternalId);

    Observable loadRoutes(RouteSearchParameters routeSearchParameters, boolean includeStairs);
}
