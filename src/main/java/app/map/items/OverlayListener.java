/*
 * Callbacks for marker additions, removals, clearing and visibility changes.
 */
package app.map.items;

import app.map.marker.Marker;

public interface OverlayListener {
    void clear();

    void onAdded(Marker marker);

    void onRemoved(Marker marker);

    void setVisible(boolean enabled);
}
