/*
 * Screen-space helpers linking the map view's pixel rectangle to geographic bounds. A padded
 * rectangle is cut from the view's size, its corners are projected to lat/lng through the map's
 * current projection, and the result is turned into the app's bounding box type.
 */
package app.map.camera;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import app.model.BoundingBox2;
import app.model.Coordinate;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class MapGeometry {
    /**
     * Adds each side separately, e.g. (16, 100, 16, 300) plus (0, 24, 0, 0) gives (16, 124, 16,
     * 300).
     */
    public static final Padding addPadding(Padding padding, Padding other) {
        Intrinsics.checkNotNullParameter(padding, "<this>");
        Intrinsics.checkNotNullParameter(other, "other");
        return new Padding(padding.getLeft() + other.getLeft(), padding.getTop() + other.getTop(), padding.getRight() + other.getRight(), padding.getBottom() + other.getBottom());
    }

    @NotNull
    public static final BoundingBox2 getVisibleBounds(@NotNull GoogleMap map, @NotNull View view) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");
        // Uses the whole view with no padding.
        Rect visibleRect = getVisibleRect(map, view);
        Projection projection = map.getProjection();
        Intrinsics.checkNotNullExpressionValue(projection, "getProjection(...)");
        return MapUtils.toCoordinateBounds(toLatLngBounds(projection, visibleRect));
    }

    @NotNull
    public static final Point centerPoint(@NotNull Rect rect) {
        Intrinsics.checkNotNullParameter(rect, "<this>");
        return new Point(rect.centerX(), rect.centerY());
    }

    public static final boolean containsPoint(@NotNull Rect rect, @NotNull Point point) {
        Intrinsics.checkNotNullParameter(rect, "<this>");
        Intrinsics.checkNotNullParameter(point, "point");
        // Strict comparisons: a point exactly on an edge counts as outside, unlike Rect.contains,
        // which includes the left and top edges.
        return rect.left < point.x && point.x < rect.right && rect.top < point.y && point.y < rect.bottom;
    }

    @NotNull
    public static final Rect getPaddedRect(@NotNull GoogleMap map, @NotNull Padding padding, @NotNull View view) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Intrinsics.checkNotNullParameter(padding, "padding");
        Intrinsics.checkNotNullParameter(view, "view");
        // Rectangle in view pixels; a 1080 by 1920 view with padding (16, 100, 16, 300) gives left
        // 16, top 100, right 1064, bottom 1620. Padding larger than the view yields an inverted
        // rectangle that no point is inside.
        return new Rect(padding.getLeft(), padding.getTop(), view.getWidth() - padding.getRight(), view.getHeight() - padding.getBottom());
    }

    @NotNull
    public static final LatLngBounds toLatLngBounds(@NotNull Projection projection, @NotNull Rect rect) {
        Intrinsics.checkNotNullParameter(projection, "<this>");
        Intrinsics.checkNotNullParameter(rect, "rect");
        LatLng topRight = projection.fromScreenLocation(new Point(rect.right, rect.top));
        Intrinsics.checkNotNullExpressionValue(topRight, "fromScreenLocation(...)");
        LatLng topLeft = projection.fromScreenLocation(new Point(rect.left, rect.top));
        Intrinsics.checkNotNullExpressionValue(topLeft, "fromScreenLocation(...)");
        LatLng bottomLeft = projection.fromScreenLocation(new Point(rect.left, rect.bottom));
        Intrinsics.checkNotNullExpressionValue(bottomLeft, "fromScreenLocation(...)");
        LatLng bottomRight = projection.fromScreenLocation(new Point(rect.right, rect.bottom));
        Intrinsics.checkNotNullExpressionValue(bottomRight, "fromScreenLocation(...)");
        // All four corners go in because with bearing or tilt the screen rectangle is not aligned
        // to latitude and longitude; the builder returns the smallest box holding them.
        LatLngBounds bounds = LatLngBounds.builder().include(bottomLeft).include(topLeft).include(topRight).include(bottomRight).build();
        Intrinsics.checkNotNullExpressionValue(bounds, "build(...)");
        return bounds;
    }

    @NotNull
    public static final LatLng toLatLng(@NotNull Coordinate coordinate) {
        Intrinsics.checkNotNullParameter(coordinate, "<this>");
        return new LatLng(coordinate.getLatitude(), coordinate.getLongitude());
    }

    @NotNull
    public static final Rect getVisibleRect(@NotNull GoogleMap map, @NotNull View view) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");
        return getPaddedRect(map, new Padding(0, 0, 0, 0), view);
    }
}
