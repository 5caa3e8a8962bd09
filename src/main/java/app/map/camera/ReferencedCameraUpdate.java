/*
 * Common base for map camera updates. Each update keeps a zooming reference and implements
 * applyTo, which turns the map, its view and the padding into a CameraUpdate. FitOrCenterUpdate
 * shows that applyTo may also return null.
 */
package app.map.camera;

import android.view.View;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ReferencedCameraUpdate {

    public static final int DEFAULT_FLAGS = 0;

    public final ZoomingReference zoomingReference;

    public ReferencedCameraUpdate(ZoomingReference zoomingReference, DefaultConstructorMarker marker) {
        this(zoomingReference);
    }

    public ReferencedCameraUpdate(ZoomingReference zoomingReference) {
        this.zoomingReference = zoomingReference;
    }

    public ReferencedCameraUpdate(ZoomingReference zoomingReference, int mask, DefaultConstructorMarker marker) {
        // Kotlin default bridge: bit 1 in mask replaces the argument with VIEW_PORT, which is how
        // subclasses that pass null with mask 1 end up with VIEW_PORT.
        this((mask & 1) != 0 ? ZoomingReference.VIEW_PORT : zoomingReference, null);
    }

    public final ZoomingReference getZoomingReference() {
        return this.zoomingReference;
    }

    public abstract CameraUpdate applyTo(GoogleMap map, View view, Padding padding);
}
