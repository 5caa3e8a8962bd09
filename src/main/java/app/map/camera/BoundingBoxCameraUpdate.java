/*
 * Camera update that frames a bounding box. applyTo converts the box to LatLngBounds and asks
 * CameraUtils for a camera that fits it into the map view's current width and height with the
 * given padding. The zooming reference is kept in the base class.
 */
package app.map.camera;

import android.view.View;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.model.BoundingBox2;

public final class BoundingBoxCameraUpdate extends ReferencedCameraUpdate {
    public static final int DEFAULT_PADDING = BoundingBox2.flagCount;
    public final BoundingBox2 bbox;

    public BoundingBoxCameraUpdate(BoundingBox2 bbox, ZoomingReference zoomingReference) {
        // The super constructor that takes a marker stores zoomingReference unchanged, with no
        // default substitution.
        super(zoomingReference, null);
        Intrinsics.checkNotNullParameter(bbox, "bbox");
        Intrinsics.checkNotNullParameter(zoomingReference, "zoomingReference");
        this.bbox = bbox;
    }

    /** Fits [bbox] to the viewport. */
    public BoundingBoxCameraUpdate(BoundingBox2 bbox) {
        this(bbox, ZoomingReference.VIEW_PORT);
    }

    public BoundingBoxCameraUpdate(BoundingBox2 bbox, ZoomingReference zoomingReference, int mask, DefaultConstructorMarker marker) {
        // Kotlin default-argument bridge: bit 2 in mask means zoomingReference was omitted, so
        // mask 2 gives VIEW_PORT while mask 0 keeps the passed value.
        this(bbox, (mask & 2) != 0 ? ZoomingReference.VIEW_PORT : zoomingReference);
    }

    @Override
    public CameraUpdate applyTo(GoogleMap map, View view, Padding padding) {
        Intrinsics.checkNotNullParameter(map, "map");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(padding, "padding");
        // The view size is read at apply time, so a view that has not been laid out yet reports
        // width and height of zero.
        return CameraUtils.newCameraForBounds(map, MapUtils.toLatLngBounds(this.bbox), view.getWidth(), view.getHeight(), padding);
    }
}
