/*
 * Builds an outline shape: a rounded rectangle with cornerSize corners. When borderWidth is set,
 * the rectangle is intersected with a mask that removes a half-disc of radius earSize from each
 * side edge at height borderWidth. createOutline converts both CornerSize values to pixels for the
 * current size and density, then calls buildCutoutPath for the mask.
 */
package app.ui.compose;

import androidx.compose.ui.geometry.CornerRadiusKt;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.RectKt;
import androidx.compose.ui.geometry.RoundRectKt;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.geometry.SizeKt;

import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.PathOperation;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.shape.CornerSize;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class EaredShape extends app.compose.bridge.ShapeAdapter {

    /**
     * Converted to pixels against the shape size and density on every createOutline call, so sizes
     * given relative to the shape scale with it.
     */
    public final CornerSize cornerSize;
    public final CornerSize earSize;
    /**
     * Null gives a plain rounded rectangle; otherwise its value is the y position, in pixels from
     * the top, of both cutout centres.
     */
    public final Integer borderWidth;

    public EaredShape(CornerSize cornerSize, CornerSize earSize, Integer borderWidth) {
        Intrinsics.checkNotNullParameter(cornerSize, "cornerSize");
        Intrinsics.checkNotNullParameter(earSize, "earSize");
        this.cornerSize = cornerSize;
        this.earSize = earSize;
        this.borderWidth = borderWidth;
    }

    @Override
    public Outline createOutline(long size, LayoutDirection layoutDirection, Density density) {
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        Intrinsics.checkNotNullParameter(density, "density");
        float cornerRadius = app.compose.bridge.GeometryBridge.toPx(this.cornerSize, size, density);
        float earRadius = app.compose.bridge.GeometryBridge.toPx(this.earSize, size, density);
        Path path = AndroidPath_androidKt.Path();
        // One radius value serves both axes, so the corners are circular.
        app.compose.bridge.GeometryBridge.addRoundRect(path, app.compose.bridge.GeometryBridge.RoundRect(app.compose.bridge.GeometryBridge.toRect(size), app.compose.bridge.GeometryBridge.CornerRadius$default(cornerRadius, 0.0f, 2, null)));
        Integer num = this.borderWidth;
        if (num != null) {
            int earPosition = num.intValue();
            // Intersect keeps only the area inside both paths, so the notches in the mask are also
            // removed from the rounded rectangle. Example: with width 300, borderWidth 40 and
            // earSize 12px, half-discs spanning y 28 to 52 cut 12px in from each side.
            path = app.compose.bridge.GeometryBridge.combine(app.compose.bridge.GeometryBridge.getIntersect(), path, buildCutoutPath(size, earRadius, earPosition));
        }
        return new Outline.Generic(path);
    }

    // Outline whose two side arcs at the given height cut the ears out of the shape.
    public final Path buildCutoutPath(long size, float earSize, int borderWidth) {
        Path path = AndroidPath_androidKt.Path();
        float earY = borderWidth;
        path.reset();
        path.moveTo(0.0f, 0.0f);
        path.lineTo(app.compose.bridge.SizeBridge.getWidth(size), 0.0f);
        path.lineTo(app.compose.bridge.SizeBridge.getWidth(size), earY);
        // The arc bounds are built around the right edge point at earY with radius earSize.
        // Starting at -90 (top) and sweeping -180 degrees passes through the leftmost point, so
        // the arc bends into the shape; with forceMoveTo false, a line joins it to the current
        // point.
        path.arcTo(app.compose.bridge.GeometryBridge.Rect(app.compose.bridge.CanvasDrawBridge.Offset(app.compose.bridge.SizeBridge.getWidth(size), earY), earSize), -90.0f, -180.0f, false);
        path.lineTo(app.compose.bridge.SizeBridge.getWidth(size), app.compose.bridge.SizeBridge.getHeight(size));
        path.lineTo(0.0f, app.compose.bridge.SizeBridge.getHeight(size));
        path.lineTo(0.0f, earY);
        // On the left edge the arc starts at 90 (bottom) and sweeps back through the rightmost
        // point to the top, again bending inward while the outline climbs back to the origin.
        path.arcTo(app.compose.bridge.GeometryBridge.Rect(app.compose.bridge.CanvasDrawBridge.Offset(0.0f, earY), earSize), 90.0f, -180.0f, false);
        path.lineTo(0.0f, 0.0f);
        return path;
    }
}
