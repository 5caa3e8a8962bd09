/*
 * Draws one straight line across the middle of the view, horizontal or vertical, with a stroke
 * paint that is dashed unless the style attribute says solid. In the constructor, applyAttributes
 * builds the paint, path and orientation from XML attributes. onDraw then recomputes the end
 * points from the measured size on every draw. The setters change the shared paint in place.
 */
package at.mobility.ui.widget;

import app.resources.ColorRes;
import app.resources.StyleableResources;

import app.ticketing.DimensionUtils;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class DashPathView extends View {
    public Paint paint;
    public Path path;
    public final String defaultStyle;
    public final String defaultOrient;
    public boolean horizontal;

    public DashPathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.defaultStyle = "solid";
        this.defaultOrient = "horizontal";
        this.horizontal = false;
        applyAttributes(context, attrs);
    }

    /**
     * Defaults are a 2dp stroke, 1dp dashes with 3dp gaps and the grey color resource. Each
     * attribute present in XML overrides its default, and the typed array is recycled once read.
     */
    public final void applyAttributes(Context context, AttributeSet attrs) {
        String str;
        String str2;
        float dimension = DimensionUtils.dpToPx(2);
        float fDpToPx = DimensionUtils.dpToPx(1);
        float fDpToPx2 = DimensionUtils.dpToPx(3);
        int color = ContextCompat.getColor(getContext(), ColorRes.grey);
        if (attrs != null) {
            TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attrs, StyleableResources.DashPathView);
            str2 = typedArrayObtainStyledAttributes.getString(StyleableResources.DashPathView_orient);
            dimension = typedArrayObtainStyledAttributes.getDimension(StyleableResources.DashPathView_width, dimension);
            str = typedArrayObtainStyledAttributes.getString(StyleableResources.DashPathView_style);
            fDpToPx = typedArrayObtainStyledAttributes.getDimension(StyleableResources.DashPathView_dashLength, fDpToPx);
            fDpToPx2 = typedArrayObtainStyledAttributes.getDimension(StyleableResources.DashPathView_spaceLength, fDpToPx2);
            color = typedArrayObtainStyledAttributes.getColor(StyleableResources.DashPathView_lineColor, color);
            typedArrayObtainStyledAttributes.recycle();
        } else {
            // Without attributes both strings stay null, which gives a dashed vertical line.
            str = null;
            str2 = null;
        }
        this.paint = new Paint();
        this.paint.setColor(color);
        this.paint.setStrokeWidth(dimension);
        this.paint.setStyle(Paint.Style.STROKE);
        // Any style other than exactly solid, including no style at all, gets the dash effect with
        // phase 0.
        if (!"solid".equals(str)) {
            this.paint.setPathEffect(new DashPathEffect(new float[]{fDpToPx, fDpToPx2}, 0.0f));
        }
        this.path = new Path();
        // Only the string horizontal sets the flag; any other value, or none, draws vertically.
        if ("horizontal".equals(str2)) {
            this.horizontal = true;
        }
    }

    /**
     * Replaces the dash intervals on the shared paint; the change shows from the next onDraw on.
     */
    public void setDashPattern(float intervalOn, float intervalOff) {
        this.paint.setPathEffect(new DashPathEffect(new float[]{intervalOn, intervalOff}, 0.0f));
    }

    public void clearDashPattern() {
        this.paint.setPathEffect(null);
    }

    @Override // android.view.View
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int measuredHeight = getMeasuredHeight();
        int measuredWidth = getMeasuredWidth();
        // For a 100 by 10 horizontal view the line runs from (0,5) to (100,5). For a 10 by 100
        // vertical one it runs from (5,0) to (5,100), since the fixed coordinate is reused as the
        // end point.
        int startY = this.horizontal ? measuredHeight / 2 : 0;
        int startX = !this.horizontal ? measuredWidth / 2 : 0;
        if (this.horizontal) {
            measuredHeight = startY;
        }
        if (!this.horizontal) {
            measuredWidth = startX;
        }
        // The path is reset, so each draw holds only the current segment.
        this.path.reset();
        this.path.moveTo(startX, startY);
        this.path.lineTo(measuredWidth, measuredHeight);
        canvas.drawPath(this.path, this.paint);
    }

    public void setColor(int color) {
        this.paint.setColor(color);
    }
}
