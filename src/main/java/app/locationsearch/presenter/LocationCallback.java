/*
 * Delivers a Departure together with a Station in one call.
 */
package app.locationsearch.presenter;

import app.station2.Departure;

import app.model.Station;

public interface LocationCallback {
    void onLocation(Departure error, Station stationDto);
}
