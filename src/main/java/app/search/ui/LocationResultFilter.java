/*
 * Contract that picks the results a SearchHost shows for departure or arrival.
 */
package app.search.ui;

import location.search.SearchHost;

import java.util.List;

public interface LocationResultFilter {
    List filterResults(SearchHost searchHost, boolean isDeparture);
}
