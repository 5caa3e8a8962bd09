/*
 * Draws the map's visible screen area as a polygon and shows its corner and center coordinates
 * plus a given zoom level in a text label laid over the map view. Each updateBounds call projects
 * the padded view rectangle's four corners to lat/lng, replaces the previous polygon with a new
 * one and refreshes the single label kept across calls. Nothing happens when the overlay was built
 * disabled or when no view is passed.
 */
package app.map.camera;

import app.ticketing.DimensionUtils;

import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class DebugBoundsOverlay {
    /**
     * Fixed at construction; when false, updateBounds does nothing.
     */
    public final boolean enabled;

    @Nullable
    public Polygon boundsPolygon;

    @Nullable
    public TextView label;

    public DebugBoundsOverlay(boolean enabled) {
        this.enabled = enabled;
    }

    public final void updateBounds(GoogleMap map, @Nullable View view, Padding padding, @Nullable Integer zoomLevel) {
        Intrinsics.checkNotNullParameter(map, "map");
        Intrinsics.checkNotNullParameter(padding, "padding");
        if (view != null) {
            if (this.enabled) {
                Rect visibleRect = new MapViewport(map, view, padding).getVisibleRect();
                // Corners in clockwise screen order starting top-left, so index 0 is top-left and
                // index 2 bottom-right in the message below.
                Iterable corners = CollectionsKt.listOf(
                        new Point(visibleRect.left, visibleRect.top),
                        new Point(visibleRect.right, visibleRect.top),
                        new Point(visibleRect.right, visibleRect.bottom),
                        new Point(visibleRect.left, visibleRect.bottom));

                List cornerPositions = new ArrayList(
                        CollectionsKt.collectionSizeOrDefault(corners, 10));

                for (Object corner : corners) {
                    cornerPositions.add(map.getProjection().fromScreenLocation((Point) corner));
                }

                PolygonOptions polygonOptions = new PolygonOptions();
                polygonOptions.addAll(cornerPositions);
                Polygon polygon = this.boundsPolygon;
                if (polygon != null) {
                    polygon.remove();
                }

                this.boundsPolygon = map.addPolygon(polygonOptions);
                Point center = MapGeometry.centerPoint(visibleRect);
                LatLng centerPoint = map.getProjection().fromScreenLocation(center);
                Intrinsics.checkNotNullExpressionValue(centerPoint, "fromScreenLocation(...)");

                // Coordinates are written longitude first, then latitude.
                String message = "BBox: " + ((LatLng)cornerPositions.get(0)).longitude + ", " + ((LatLng)cornerPositions.get(0)).latitude +  ", \n "
                        + ((LatLng)cornerPositions.get(2)).longitude + ", " + ((LatLng)cornerPositions.get(2)).latitude + "\nCenter: " + centerPoint.longitude + ", " + centerPoint.latitude + "\nZoomLevel: " + zoomLevel;
                // The view passed in must be a ViewGroup, since the label is added to it as a
                // child.
                ViewGroup parent = (ViewGroup)view;
                // The first call builds the label, attaches it and gives it text; later calls
                // re-attach it if needed and refresh the text.
                if (this.label == null) {
                    TextView textView = new TextView(parent.getContext());
                    textView.setTextSize(10.0F);
                    // Opaque black text on white at alpha 210 of 255, sized to wrap its content
                    // and no wider than the visible rectangle.
                    textView.setTextColor(-16777216);
                    ColorDrawable colorDrawable = new ColorDrawable(-1);
                    colorDrawable.setAlpha(210);
                    textView.setBackground(colorDrawable);
                    textView.setY((float)visibleRect.top);
                    textView.setX((float)visibleRect.left / 4);
                    textView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
                    textView.setMaxWidth(visibleRect.right - visibleRect.left);
                    textView.setPadding(DimensionUtils.dpToPx(8), DimensionUtils.dpToPx(8), DimensionUtils.dpToPx(8), DimensionUtils.dpToPx(8));
                    this.label = textView;
                    parent.addView(textView);
                    textView.setText(message);
                } else {
                    Intrinsics.checkNotNull(this.label);
                    // The label may have been detached from the parent since the last call;
                    // indexOfChild returns -1 then, so it is added again.
                    if (parent.indexOfChild(this.label) == -1) {
                        parent.addView(this.label);
                    }

                    TextView label = this.label;
                    Intrinsics.checkNotNull(label);
                    label.setText(message);
                }
            }
        }
    }
}
