/*
 * Builds a camera update whose bounds contain the target and the target's mirror image around an
 * anchor, so the anchor stays central while the target comes into view. When no anchor is given,
 * the viewport's centre coordinate is used. Unless fitVisibleArea is set, the corners of the
 * currently visible rectangle are also added to the bounds, so the new framing keeps the present
 * visible area inside it.
 */
package app.map.camera;

import android.view.View;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.LatLngBounds;

import kotlin.jvm.internal.Intrinsics;

import app.model.Coordinate;

public final class ScrollToCameraUpdate extends ReferencedCameraUpdate {
    public static final int DEFAULT_COORDINATE = Coordinate.flagCount;
    /**
     * Optional; a null anchor makes applyTo use the viewport centre at apply time.
     */
    public final Coordinate anchorCoordinate;
    public final boolean fitVisibleArea;
    public final Coordinate targetCoordinate;

    public ScrollToCameraUpdate(Coordinate targetCoordinate, Coordinate anchorCoordinate, boolean fitVisibleArea) {
        // Mask 1 sets the zooming reference to VIEW_PORT.
        super(null, 1, null);
        Intrinsics.checkNotNullParameter(targetCoordinate, "targetCoordinate");
        this.targetCoordinate = targetCoordinate;
        this.anchorCoordinate = anchorCoordinate;
        this.fitVisibleArea = fitVisibleArea;
    }

    @Override
    public CameraUpdate applyTo(GoogleMap map, View view, Padding padding) {
        Intrinsics.checkNotNullParameter(map, "map");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(padding, "padding");
        MapViewport mapViewport = new MapViewport(map, view, padding);
        Coordinate coordinate = this.anchorCoordinate;
        if (coordinate == null) {
            coordinate = mapViewport.getCenterCoordinate();
        }
        // Mirror the target around the anchor so the bounds stay centred on the anchor.
        double latitudeDelta = this.targetCoordinate.getLatitude() - coordinate.getLatitude();
        double longitudeDelta = this.targetCoordinate.getLongitude() - coordinate.getLongitude();
        // Example: anchor (48.0, 16.0) and target (48.2, 15.9) give deltas of 0.2 and -0.1, so the
        // mirror lies at (47.8, 16.1).
        Coordinate mirroredCoordinate = new Coordinate(coordinate.getLatitude() - latitudeDelta, coordinate.getLongitude() - longitudeDelta);
        LatLngBounds.Builder boundsBuilder = LatLngBounds.builder().include(MapGeometry.toLatLng(mirroredCoordinate)).include(MapGeometry.toLatLng(this.targetCoordinate));
        Intrinsics.checkNotNullExpressionValue(boundsBuilder, "include(...)");
        // The visible rectangle is projected to LatLngBounds, and its two corners widen the
        // builder's box.
        if (!this.fitVisibleArea) {
            Projection projection = map.getProjection();
            Intrinsics.checkNotNullExpressionValue(projection, "getProjection(...)");
            LatLngBounds latLngBounds = MapGeometry.toLatLngBounds(projection, mapViewport.getVisibleRect());
            boundsBuilder.include(latLngBounds.southwest);
            boundsBuilder.include(latLngBounds.northeast);
        }
        // build() needs at least one included point, and the mirror and the target guarantee two.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), padding.getValue());
        Intrinsics.checkNotNullExpressionValue(cameraUpdate, "newLatLngBounds(...)");
        return cameraUpdate;
    }
}
