/*
 * Builds a camera move that centers a lat/lng box on screen at the largest zoom, up to a cap, at
 * which the box still fits inside the padded map area. The fit zoom is measured from where the
 * box's corners currently land on screen, so the result depends on the map's current zoom and
 * projection.
 */
package app.map.camera;

import android.graphics.Point;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import org.jetbrains.annotations.NotNull;

public abstract class CameraUtils {
    public static final float computeFitZoom(GoogleMap map, float currentZoom, LatLngBounds bounds, int mapWidth, int mapHeight, float maxZoom,
            Padding padding) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Intrinsics.checkNotNullParameter(bounds, "bounds");
        Intrinsics.checkNotNullParameter(padding, "padding");

        Point nePoint = map.getProjection().toScreenLocation(bounds.northeast);
        Intrinsics.checkNotNullExpressionValue(nePoint, "toScreenLocation(...)");

        Point swPoint = map.getProjection().toScreenLocation(bounds.southwest);
        Intrinsics.checkNotNullExpressionValue(swPoint, "toScreenLocation(...)");

        // Screen size of the box at the current zoom; abs keeps it positive whichever corner lies
        // further left or up.
        float boundsWidth = (float)Math.abs(swPoint.x - nePoint.x);
        float boundsHeight = (float) Math.abs(swPoint.y - nePoint.y);

        float updatedMapWidth = (float) mapWidth - padding.getLeft() - padding.getRight();
        // Each zoom step doubles on-screen size, so log2 of available over used pixels is the zoom
        // change: a box 200 px wide in 800 px of room gives log2(4) = 2, so zoom 12 becomes 14.
        float horizontalZoom = MathKt.log2(updatedMapWidth / boundsWidth) + currentZoom;

        float updatedMapHeight = (float) mapHeight - padding.getTop() - padding.getBottom();
        float verticalZoom = MathKt.log2(updatedMapHeight / boundsHeight) + currentZoom;
        // The smaller of the two axes wins so the box fits both ways; a box of zero size with room
        // to spare gives infinity here, which the cap below turns into maxZoom.
        float minZoom = Math.min(horizontalZoom, verticalZoom);

        return Math.min(minZoom, maxZoom);
    }

    @NotNull
    public static final CameraUpdate newCameraForBounds(@NonNull GoogleMap map, LatLngBounds bounds, int mapWidth, int mapHeight, Padding padding) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Intrinsics.checkNotNullParameter(bounds, "bounds");
        Intrinsics.checkNotNullParameter(padding, "padding");

        // 21 is passed as the zoom cap; bearing and tilt are copied from the current camera so
        // only target and zoom change.
        float zoom = computeFitZoom(map,  map.getCameraPosition().zoom, bounds, mapWidth, mapHeight, 21.0F, padding);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition((new CameraPosition.Builder()).target(bounds.getCenter()).zoom(zoom).bearing(map.getCameraPosition().bearing).tilt(map.getCameraPosition().tilt).build());
        Intrinsics.checkNotNullExpressionValue(cameraUpdate, "newCameraPosition(...)");
        return cameraUpdate;
    }


}
