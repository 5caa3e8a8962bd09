/*
 * Combines blip-detail, location and result callbacks with a reset hook.
 */
package app.locationsearch.presenter;

import app.nearby.BlipDetailListener;

public interface NearbyListener extends BlipDetailListener, LocationCallback, ResultListener {
    void reset();
}
