package app.departures2;

import Ch.L_2;

import org.jetbrains.annotations.NotNull;

/**
 * Departure and arrival lists for one stop, with its display title.
 */
public interface DepartureResult {
    @NotNull
    L_2 getDepartures();

    @NotNull
    L_2 getArrivals();

    @NotNull
    String getTitle();
}
