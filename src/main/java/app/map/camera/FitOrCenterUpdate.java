/*
 * Moves the camera only as far as needed to show one coordinate, judging this from a MapViewport
 * built from the map, view and padding.
 */
package app.map.camera;

import android.view.View;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;

import kotlin.jvm.internal.Intrinsics;

import app.model.Coordinate;

public final class FitOrCenterUpdate extends CoordinateCameraUpdate {

    public FitOrCenterUpdate(final Coordinate coordinate) {
        super(coordinate);
        Intrinsics.checkNotNullParameter(coordinate, "coordinate");
    }

    @Override
    public CameraUpdate applyTo(final GoogleMap map, final View view, final Padding padding) {
        Intrinsics.checkNotNullParameter(map, "map");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(padding, "padding");

        final MapViewport viewPort = new MapViewport(map, view, padding);
        final boolean coversVisibleArea = viewPort.containsInView(getCoordinate());
        final boolean coversViewPort = viewPort.containsCoordinate(getCoordinate());
        // Both checks true returns null, meaning no camera change; only containsInView true
        // delegates to CoordinateCameraRequest; otherwise the map is recentred on the point at
        // this update's zoom.
        if (coversVisibleArea && coversViewPort) {
            return null;
        } else if (coversVisibleArea) {
            return new CoordinateCameraRequest(getCoordinate()).applyTo(map, view, padding);
        } else {
            // Mask 2 drops the zoom override, so the zoom copied by setZoom on the next line
            // decides the level.
            final CenterZoomCameraUpdate centerZoomCameraUpdate = new CenterZoomCameraUpdate(getCoordinate(), null, 2, null);
            centerZoomCameraUpdate.setZoom(getZoom());
            return centerZoomCameraUpdate.applyTo(map, view, padding);
        }
    }
}
