/*
 * Camera update that centres the map on the inherited coordinate at a zoom level. An optional
 * integer zoom override takes precedence over the inherited float zoom.
 */
package app.map.camera;

import android.view.View;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.model.Coordinate;

public final class CenterZoomCameraUpdate extends CoordinateCameraUpdate {
    /**
     * Nullable override; when it is null, applyTo falls back to getZoom(), which is 14 unless
     * setZoom changed it.
     */
    public final Integer zoom2;

    public CenterZoomCameraUpdate(Coordinate coordinate, Integer zoom2) {
        super(coordinate);
        Intrinsics.checkNotNullParameter(coordinate, "coordinate");
        this.zoom2 = zoom2;
    }

    public CenterZoomCameraUpdate(Coordinate coordinate, Integer zoom2, int mask, DefaultConstructorMarker marker) {
        // Bit 2 in mask discards the passed zoom, so FitOrCenterUpdate's call with mask 2 yields a
        // null override.
        this(coordinate, (mask & 2) != 0 ? null : zoom2);
    }

    /**
     * Without a zoom, so the inherited zoom is used.
     */
    public CenterZoomCameraUpdate(Coordinate coordinate) {
        this(coordinate, null);
    }

    @Override
    public CameraUpdate applyTo(GoogleMap map, View view, Padding padding) {
        Intrinsics.checkNotNullParameter(map, "map");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(padding, "padding");
        LatLng latLng = MapGeometry.toLatLng(getCoordinate());
        Integer zoomOverride = this.zoom2;
        // The Integer override is widened to float; for example, zoom2 of 16 gives 16.0, while
        // null with the default zoom gives 14.0.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, zoomOverride != null ? zoomOverride.intValue() : getZoom());
        Intrinsics.checkNotNullExpressionValue(cameraUpdate, "newLatLngZoom(...)");
        return cameraUpdate;
    }
}
