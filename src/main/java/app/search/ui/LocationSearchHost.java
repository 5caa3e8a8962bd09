/*
 * Gives access to the LocationSearchViewModel that drives a location search.
 */
package app.search.ui;

import at.mobility.locationsearch.ui.LocationSearchViewModel;

public interface LocationSearchHost {
    LocationSearchViewModel getViewModel();
}
