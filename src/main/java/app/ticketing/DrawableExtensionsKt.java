/*
 * Canvas and Drawable helpers: drawing a drawable scaled to a target size, drawing filled or
 * outlined circles, and tinting drawables with a colour filter. The tint helpers call mutate
 * first, so the filter is not shared with other drawables loaded from the same resource.
 * tintIfTemplate tints white only in TEMPLATE rendering mode and otherwise returns the drawable
 * unchanged.
 */
package app.ticketing;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

import remotemodel.RenderingMode;

public abstract class DrawableExtensionsKt {
    public static final void drawDrawableInto(Canvas $this$drawDrawableInto, Drawable drawable, int dstWidth, int dstHeight) {
        Intrinsics.checkNotNullParameter($this$drawDrawableInto, "<this>");
        // Sets the anti-alias paint flag (bit 1) on every draw without clearing any flags; a null
        // drawable still leaves this filter on the canvas.
        $this$drawDrawableInto.setDrawFilter(new PaintFlagsDrawFilter(0, 1));
        if (drawable != null) {
            drawable.setBounds(0, 0, dstWidth, dstHeight);
        }
        if (drawable != null) {
            drawable.draw($this$drawDrawableInto);
        }
    }

    public static final void drawFilledCircle(Canvas $this$drawFilledCircle, int diameter, int color) {
        Intrinsics.checkNotNullParameter($this$drawFilledCircle, "<this>");
        // Centre and radius both equal diameter, so the circle spans 0 to 2×diameter on each axis;
        // e.g. diameter 10 draws a 20-pixel-wide circle centred at (10,10).
        float cx = diameter;
        float cy = diameter;
        float radius = diameter;
        Paint p = new Paint(1);
        p.setColor(color);
        p.setStyle(Paint.Style.FILL_AND_STROKE);
        $this$drawFilledCircle.drawCircle(cx, cy, radius, p);
    }

    public static final void drawCircleOutline(Canvas $this$drawCircleOutline, int diameter, int color, int strokeWidth) {
        Intrinsics.checkNotNullParameter($this$drawCircleOutline, "<this>");
        int outerRadius = diameter;
        // A stroke is centred on its radius, so pulling the radius in by half the width keeps the
        // outer edge at diameter; e.g. diameter 20 and stroke 4 give radius 18, painted from 16 to
        // 20.
        int innerRadius = outerRadius - (strokeWidth / 2);
        Paint p = new Paint(1);
        p.setColor(color);
        p.setStrokeWidth(strokeWidth);
        p.setStyle(Paint.Style.STROKE);
        float cx = outerRadius;
        float cy = outerRadius;
        float radius = innerRadius;
        $this$drawCircleOutline.drawCircle(cx, cy, radius, p);
    }

    public static final Drawable tintDrawable(Drawable $this$tintDrawable, int color) {
        Intrinsics.checkNotNullParameter($this$tintDrawable, "<this>");
        Drawable $this$tintDrawable_u24lambda_u240 = $this$tintDrawable.mutate();
        Intrinsics.checkNotNullExpressionValue($this$tintDrawable_u24lambda_u240, "mutate(...)");
        $this$tintDrawable_u24lambda_u240.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
        return $this$tintDrawable_u24lambda_u240;
    }

    public static final Drawable tintIfTemplate(Drawable $this$tintIfTemplate, RenderingMode mode) {
        Intrinsics.checkNotNullParameter($this$tintIfTemplate, "<this>");
        // -1 is opaque white as an ARGB int.
        return mode == RenderingMode.TEMPLATE ? tintDrawable($this$tintIfTemplate, -1) : $this$tintIfTemplate;
    }

    // Uses the canvas size for every size argument flagged in the mask.
    public static void drawDrawableInto$default(Canvas canvas, Drawable drawable, int width, int height, int mask, Object marker) {
        drawDrawableInto(canvas, drawable, (mask & 2) != 0 ? canvas.getWidth() : width, (mask & 4) != 0 ? canvas.getHeight() : height);
    }
}
