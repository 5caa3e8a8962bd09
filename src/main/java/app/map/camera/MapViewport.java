/*
 * Answers questions about one map view shrunk by padding: its pixel rectangle, the coordinate at
 * its center, whether a coordinate is on screen, and what camera pan would bring a coordinate into
 * it. Each call reads the map's current projection, so results follow the camera as it moves.
 */
package app.map.camera;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import app.model.Coordinate;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MapViewport {
    @NotNull public final GoogleMap map;
    @NotNull public final View view;
    @NotNull public final Padding padding;

    public MapViewport(@NotNull GoogleMap map, @NotNull View view, @NotNull Padding padding) {
        Intrinsics.checkNotNullParameter(map, "map");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(padding, "padding");
        this.map = map;
        this.view = view;
        this.padding = padding;
    }

    @NotNull
    public final Coordinate getCenterCoordinate() {
        // With more padding at the bottom than the top, the padded center sits above the view
        // center, so this coordinate differs from the camera target.
        LatLng center = this.map.getProjection().fromScreenLocation(MapGeometry.centerPoint(this.getVisibleRect()));
        Intrinsics.checkNotNullExpressionValue(center, "fromScreenLocation(...)");
        return MapUtils.toCoordinate(center);
    }

    @NotNull
    public final Rect getVisibleRect() {
        return MapGeometry.getPaddedRect(this.map, this.padding, this.view);
    }

    public final boolean containsCoordinate(@NotNull Coordinate coordinate) {
        Intrinsics.checkNotNullParameter(coordinate, "coordinate");
        Rect visibleRect = this.getVisibleRect();
        Point point = this.map.getProjection().toScreenLocation(MapGeometry.toLatLng(coordinate));
        Intrinsics.checkNotNullExpressionValue(point, "toScreenLocation(...)");
        return MapGeometry.containsPoint(visibleRect, point);
    }

    /**
     * Like containsCoordinate but ignores padding and tests the whole view.
     */
    public final boolean containsInView(@NotNull Coordinate coordinate) {
        Intrinsics.checkNotNullParameter(coordinate, "coordinate");
        Rect rect = MapGeometry.getVisibleRect(this.map, this.view);
        Point point = this.map.getProjection().toScreenLocation(MapGeometry.toLatLng(coordinate));
        Intrinsics.checkNotNullExpressionValue(point, "toScreenLocation(...)");
        return MapGeometry.containsPoint(rect, point);
    }

    @Nullable
    public final CameraUpdate moveInto(@NotNull Coordinate coordinate) {
        Intrinsics.checkNotNullParameter(coordinate, "coordinate");
        Point point = this.map.getProjection().toScreenLocation(MapGeometry.toLatLng(coordinate));
        Intrinsics.checkNotNullExpressionValue(point, "toScreenLocation(...)");
        Rect rect = this.getVisibleRect();
        // Per axis, the smallest pixel shift that brings the point onto the rectangle's edge; zero
        // when the point is between the edges, edges included.
        Point vector = new Point(0, 0);
        if (point.x < rect.left) {
            vector.x = rect.left - point.x;
        } else if (point.x > rect.right) {
            vector.x = rect.right - point.x;
        }

        if (point.y < rect.top) {
            vector.y = rect.top - point.y;
        } else if (point.y > rect.bottom) {
            vector.y = rect.bottom - point.y;
        }

        // Null when no shift is needed.
        if (vector.x == 0 && vector.y == 0) {
            return null;
        } else {
            Point cameraCenter = this.map.getProjection().toScreenLocation(this.map.getCameraPosition().target);
            Intrinsics.checkNotNullExpressionValue(cameraCenter, "toScreenLocation(...)");
            // Moving the camera center opposite to the shift moves the content by the shift: with
            // rect.left 16 and the point at x -40, vector.x is 56, the center moves 56 px left and
            // the point lands at x 16.
            cameraCenter.offset(-vector.x, -vector.y);
            // Built from the current position, so zoom, bearing and tilt stay the same and only
            // the target moves.
            return CameraUpdateFactory.newCameraPosition(CameraPosition.builder(this.map.getCameraPosition()).target(this.map.getProjection().fromScreenLocation(cameraCenter)).build());
        }
    }
}
