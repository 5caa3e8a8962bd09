/*
 * Declares loading of departures by id and lookup of a per-id result. A static helper applies the
 * default for skipCache when a caller leaves it out.
 */
package app.departures2;

import org.jetbrains.annotations.NotNull;

public interface DepartureRepository {
    void loadDepartures(@NotNull Iterable<String> departureIds, boolean skipCache);
    @NotNull
    DepartureResult getDepartureResult(@NotNull String departureId, boolean isArrivals, boolean hideCancelled);

    abstract class DepartureRepositoryDefaults {
        // skipCache falls back to false when bit 2 of the mask is set.
        public static void loadDepartures(DepartureRepository repository, Iterable departureIds, boolean skipCache, int mask, Object obj) {
            // Any non-null extra argument is rejected before loading starts.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadDepartures");
            }
            // For example, mask 2 with skipCache true loads with false, while mask 0 passes true
            // through.
            repository.loadDepartures(departureIds, (mask & 2) != 0 ? false : skipCache);
        }
    }
}
