/*
 * Holds a title plus two StateFlows, one of departures and one of arrivals, that collectors
 * observe for their current value.
 */
package app.departures2;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public interface DepartureResult {
    @NotNull
    StateFlow getDepartures();

    @NotNull
    StateFlow getArrivals();

    @NotNull
    String getTitle();
}
