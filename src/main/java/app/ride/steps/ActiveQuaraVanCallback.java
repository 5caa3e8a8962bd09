package app.ride.steps;

import at.mobility.ticketing_flow.steps.active_ride.ActiveQuaraVanFragment;

/**
 * Implemented by whoever hosts the active ride map, so it gets the map fragment once that fragment
 * is attached.
 */
public interface ActiveQuaraVanCallback {
    /**
     * Receives the map fragment of the active ride screen.
     *
     * @param fragment the map fragment instance
     */
    void onMapAttached(ActiveQuaraVanFragment fragment);
}
