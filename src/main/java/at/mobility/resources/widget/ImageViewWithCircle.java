/*
 * Image view that fills a circle behind its drawable when given a nonzero color, either from the
 * circleColor attribute or from a setter. The constructor reads the attribute once, setCircleColor
 * builds the paint, and onDraw paints the circle before the image so the image sits on top.
 */
package at.mobility.resources.widget;

import app.resources.StyleableResources;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * With painting a filled circle behind the drawable
 */
public class ImageViewWithCircle extends AppCompatImageView {
    public Paint circlePaint;

    public ImageViewWithCircle(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                StyleableResources.ImageViewWithCircle,
                0, 0);

        int circleColor;

        try {
            circleColor = a.getColor(StyleableResources.ImageViewWithCircle_circleColor, 0);

        } finally {
            a.recycle();
        }

        setCircleColor(circleColor);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (circlePaint != null) {
            // The circle is centered and its radius is half the measured width, using integer
            // division. A 101 by 60 view gets center (50, 30) and radius 50, so the circle reaches
            // past the 60 height.
            canvas.drawCircle(
                    getMeasuredWidth() / 2,
                    getMeasuredHeight() / 2,
                    getMeasuredWidth() / 2,
                    circlePaint);
        }

        super.onDraw(canvas);
    }

    public void setCircleColor(int color) {
        // Zero leaves the current paint as it is, so passing 0 does not remove a circle already
        // set. Until a nonzero color arrives, the paint stays null and onDraw skips the circle.
        if (color != 0) {
            circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            circlePaint.setStyle(Paint.Style.FILL);
            circlePaint.setColor(color);
        }
    }

    // Sets the circle color and redraws the view
    public void setCircleColorAndRedraw(int color) {
        setCircleColor(color);
        invalidate();
    }
}
