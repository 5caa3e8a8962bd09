/*
 * Camera request that pans the map just far enough to show one coordinate inside the padded
 * visible area.
 */
package app.map.camera;

import android.view.View;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;

import app.model.Coordinate;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CoordinateCameraRequest extends ReferencedCameraUpdate {
    public final Coordinate coordinate;

    public CoordinateCameraRequest(Coordinate coordinate) {

        super(null, 1, null);
        this.coordinate = coordinate;
    }

    @Override
    @Nullable
    public CameraUpdate applyTo(@NotNull GoogleMap map, @NotNull View view, @NotNull Padding padding) {
        Intrinsics.checkNotNullParameter(map, "map");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(padding, "padding");
        // Yields null when the coordinate is already inside, so no camera move is needed;
        // otherwise a pan at unchanged zoom.
        return (new MapViewport(map, view, padding)).moveInto(this.coordinate);
    }
}
