/*
 * Three fetches that each return a SheetFragment: details for route search parameters, suggestions
 * for a query, and a current fetch with no inputs.
 */
package app.locationsearch.presenter;

import app.model.RouteSearchParameters;

import at.mobility.totalbs.SheetFragment;

public interface RemoteSource {

    SheetFragment fetchDetails(RouteSearchParameters searchParameters, boolean cacheOnly);

    SheetFragment fetchSuggestions(String query, boolean suggestGeneric);

    SheetFragment fetchCurrent();
}
