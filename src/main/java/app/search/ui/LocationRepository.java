/*
 * Coroutine contract that loads locations for a search result on behalf of a
 * LocationSearchViewModel.
 */
package app.search.ui;

import app.device.util.LocationSearchResult;

import at.mobility.locationsearch.ui.LocationSearchViewModel;

import kotlin.coroutines.Continuation;

public interface LocationRepository {
    Object loadLocations(LocationSearchViewModel locationSearchViewModel, LocationSearchResult locationSearchResult, Continuation continuation);
}
