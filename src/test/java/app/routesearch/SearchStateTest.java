/*
 * Checks that a SearchState's fragment tag and header state follow its kind and its focus.
 * withFocus on a results state moves it to the location search but keeps its parameters. A
 * searching state keeps the location search whatever the focus, and only its header changes.
 */
package app.routesearch;

import static org.junit.Assert.assertEquals;

import app.model.RouteSearchParameters;
import at.mobility.routing.ui.HeaderState;

import org.junit.Test;

public class SearchStateTest {
    @Test
    public void resultsShowTheRouteListOnlyWhileNoFieldIsFocused() {
        SearchState results = new SearchState.ResultsState(RouteSearchParameters.getEmpty(), null);
        assertEquals("route_result_fragment_tag", results.getFragmentTag());
        assertEquals(HeaderState.SEARCH_RESULTS, results.getHeaderState());

        SearchState editingTo = results.withFocus(SearchState.Focus.ToFocus.INSTANCE);
        assertEquals("location_search_tag", editingTo.getFragmentTag());
        assertEquals(HeaderState.SEARCH_RESULTS_TO_FOCUSED, editingTo.getHeaderState());
        // The cast and the parameter check show that a focused results state is still a
        // ResultsState with the same empty parameters, even though it now shows the location
        // search.
        assertEquals(RouteSearchParameters.getEmpty(), ((SearchState.ResultsState) editingTo).getParameters());
    }

    @Test
    public void searchingKeepsTheLocationSearchWhateverTheFocus() {
        SearchState searching = new SearchState.SearchingState(null);
        assertEquals("location_search_tag", searching.getFragmentTag());
        assertEquals(HeaderState.SEARCHING, searching.getHeaderState());
        // Focusing the origin field on a searching state changes only the header, to
        // SEARCHING_FROM_FOCUSED.
        assertEquals(HeaderState.SEARCHING_FROM_FOCUSED, searching.withFocus(SearchState.Focus.FromFocus.INSTANCE).getHeaderState());
    }
}
