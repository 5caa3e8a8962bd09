/*
 * Receives the LocationSearchEvent values a location search emits.
 */
package app.search.ui;

import at.mobility.locationsearch.ui.LocationSearchEvent;

public interface LocationSearchListener {
    void onEvent(LocationSearchEvent event);
}
