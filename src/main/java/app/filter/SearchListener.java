/*
 * Callbacks for the outcomes of a search: a place chosen with route parameters, a departure at a
 * station, a filter's detail data, a station, or a changed query text; the place and query
 * callbacks each carry an extra boolean.
 */
package app.filter;

import app.model.RouteSearchParameters;
import app.model.Station;
import app.station2.Departure;

public interface SearchListener {

    void onPlaceSelected(RouteSearchParameters parameters, boolean flag);

    void onDepartureSelected(Station station, Departure departure);

    void onFilterSelected(FilterDetailData data);

    void onQueryChanged(String query, boolean flag);

    void onStationSelected(Station station);
}
