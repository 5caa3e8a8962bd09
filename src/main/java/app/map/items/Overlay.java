/*
 * Contract for one drawable map item that can be put on a Google map and taken off it again.
 */
package app.map.items;

import com.google.android.gms.maps.GoogleMap;
import com.google.maps.android.collections.GroundOverlayManager;
import com.google.maps.android.collections.MarkerManager;
import com.google.maps.android.collections.PolygonManager;
import com.google.maps.android.collections.PolylineManager;

import kotlin.jvm.functions.Function0;

public interface Overlay {
    /**
     * Receives the map, the shared object managers, and a listener to run when the item is
     * clicked.
     */
    void attach(GoogleMap map, MarkerManager markerManager, GroundOverlayManager groundOverlayManager, PolygonManager polygonManager, PolylineManager polylineManager, Function0 mapObjectClickListener);

    void detach();
}
