/*
 * Receives the Station picked when a selection is made.
 */
package app.locationsearch.presenter;

import app.model.Station;

public interface BlipSelectionListener {
    void onBlipSelected(Station stationDto);
}
