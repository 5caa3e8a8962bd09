/*
 * Base for camera updates aimed at one fixed coordinate, which holds that coordinate and a mutable
 * zoom starting at 14 that subclasses read when building their update.
 */
package app.map.camera;

import kotlin.jvm.internal.Intrinsics;

import app.model.Coordinate;

public abstract class CoordinateCameraUpdate extends ReferencedCameraUpdate {
    public final Coordinate coordinate;
    public float zoom;

    public CoordinateCameraUpdate(Coordinate coordinate) {
        // Mask 1 makes the base constructor replace the null zooming reference with VIEW_PORT.
        super(null, 1, null);
        Intrinsics.checkNotNullParameter(coordinate, "coordinate");
        this.coordinate = coordinate;
        this.zoom = 14.0f;
    }

    public final Coordinate getCoordinate() {
        return this.coordinate;
    }

    public float getZoom() {
        return this.zoom;
    }

    public void setZoom(float zoom) {
        this.zoom = zoom;
    }
}
