/*
 * Builds a ticket-shaped outline: a rounded rectangle intersected with a rectangle that has
 * semicircular notches cut into the middle of its left and right edges. cornerSize sets the corner
 * radius and earSize the notch radius. Both are converted to pixels against the current size and
 * density each time an outline is requested.
 */
package shop.ui;

import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.RectKt;
import androidx.compose.ui.geometry.RoundRectKt;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.geometry.SizeKt;

import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.PathOperation;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.shape.CornerSize;

import androidx.compose.ui.unit.Density;

public final class TicketShape extends app.compose.bridge.ShapeAdapter {
    /**
     * Radius used for all four corners of the rounded rectangle.
     */
    public final CornerSize cornerSize;
    /**
     * Radius of each of the two side notches.
     */
    public final CornerSize earSize;

    public TicketShape(CornerSize cornerSize, CornerSize earSize) {
        Intrinsics.checkNotNullParameter(cornerSize, "cornerSize");
        Intrinsics.checkNotNullParameter(earSize, "earSize");
        this.cornerSize = cornerSize;
        this.earSize = earSize;
    }

    @Override
    public Outline createOutline(long size, androidx.compose.ui.unit.LayoutDirection layoutDirection, Density density) {
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        Intrinsics.checkNotNullParameter(density, "density");

        // Both sizes are resolved on every call, so a CornerSize given as a fraction of the
        // shape's size scales with the current size.
        float cornerPx = app.compose.bridge.GeometryBridge.toPx(this.cornerSize, size, density);
        float earPx = app.compose.bridge.GeometryBridge.toPx(this.earSize, size, density);

        Path cornerPath = AndroidPath_androidKt.Path();
        // Rounded rectangle covering the full size, with cornerPx as the corner radius.
        app.compose.bridge.GeometryBridge.addRoundRect(cornerPath, app.compose.bridge.GeometryBridge.RoundRect(app.compose.bridge.GeometryBridge.toRect(size), app.compose.bridge.GeometryBridge.CornerRadius$default(cornerPx, 0f, 2, null)));

        Path earPath = createEarPath(size, earPx);

        // Combines the rounded rectangle with the notched outline
        return new Outline.Generic(app.compose.bridge.GeometryBridge.combine(app.compose.bridge.GeometryBridge.getIntersect(), cornerPath, earPath));
    }

    // Rectangle with a half-circle notch in the middle of the right and left edges
    public final Path createEarPath(long size, float earPx) {
        // The path runs clockwise from the top-left corner, and at the midpoint of each side edge
        // an arc swept −180° bends inward. For example, with a height of 62dp and a 5dp ear, each
        // notch spans 26dp to 36dp vertically and reaches 5dp into the card.
        Path curvedEar = AndroidPath_androidKt.Path();
        float earCenterY = app.compose.bridge.SizeBridge.getHeight(size) / 2;

        curvedEar.reset();
        curvedEar.moveTo(0f, 0f);
        curvedEar.lineTo(app.compose.bridge.SizeBridge.getWidth(size), 0f);
        curvedEar.lineTo(app.compose.bridge.SizeBridge.getWidth(size), earCenterY);
        // Right notch: the circle is centered on the right edge, and the arc starts at its top
        // (−90°) and sweeps counterclockwise through its leftmost point to its bottom.
        curvedEar.arcTo(app.compose.bridge.GeometryBridge.Rect(app.compose.bridge.CanvasDrawBridge.Offset(app.compose.bridge.SizeBridge.getWidth(size), earCenterY), earPx), -90f, -180f, false);
        curvedEar.lineTo(app.compose.bridge.SizeBridge.getWidth(size), app.compose.bridge.SizeBridge.getHeight(size));
        curvedEar.lineTo(0f, app.compose.bridge.SizeBridge.getHeight(size));
        curvedEar.lineTo(0f, earCenterY);
        // Left notch: the arc starts at the circle's bottom (90°) and sweeps counterclockwise
        // through its rightmost point to its top. The false argument joins the arc to the current
        // point with a line rather than starting a new contour.
        curvedEar.arcTo(app.compose.bridge.GeometryBridge.Rect(app.compose.bridge.CanvasDrawBridge.Offset(0f, earCenterY), earPx), 90f, -180f, false);
        curvedEar.lineTo(0f, 0f);

        return curvedEar;
    }
}
