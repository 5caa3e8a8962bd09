/*
 * Draws its children into an offscreen layer, then draws the mask into a second layer whose paint
 * carries the transfer mode. Restoring that layer composites the mask onto the children's pixels,
 * so with DST_IN only the parts of the children under opaque mask pixels remain.
 */
package at.mobility.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import at.mobility.ui.R;

/**
 * A FrameLayout whose children are drawn through the drawable given as {@code app:mask}, combined
 * with the Porter-Duff mode named by {@code app:porterduffxfermode} (DST_IN when none is given);
 * without a mask it draws as a plain FrameLayout.
 */
public class MaskableFrameLayout extends FrameLayout {
    private final Drawable mask;
    private final Paint paint;

    public MaskableFrameLayout(Context context) {
        this(context, null);
    }

    public MaskableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaskableLayout);
        try {
            mask = a.getDrawable(R.styleable.MaskableLayout_mask);
            String mode = a.getString(R.styleable.MaskableLayout_porterduffxfermode);
            // Anti-aliasing is off unless app:anti_aliasing is true.
            paint = new Paint(a.getBoolean(R.styleable.MaskableLayout_anti_aliasing, false) ? Paint.ANTI_ALIAS_FLAG : 0);
            // The attribute must spell a PorterDuff.Mode constant exactly, such as SRC_IN; any
            // other text makes valueOf throw IllegalArgumentException while the view is inflated.
            paint.setXfermode(new PorterDuffXfermode(mode == null ? PorterDuff.Mode.DST_IN : PorterDuff.Mode.valueOf(mode)));
        } finally {
            a.recycle();
        }
        // The view draws itself only when it has a mask.
        setWillNotDraw(mask == null);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (mask == null) {
            super.dispatchDraw(canvas);
            return;
        }
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.dispatchDraw(canvas);
        int maskLayer = canvas.saveLayer(0, 0, getWidth(), getHeight(), paint);
        // Bounds are reset on each draw, so the mask follows size changes.
        mask.setBounds(0, 0, getWidth(), getHeight());
        mask.draw(canvas);
        // Restoring the mask layer blends it with the paint's mode onto the children; restoring
        // the outer layer then puts the result on the canvas.
        canvas.restoreToCount(maskLayer);
        canvas.restoreToCount(layer);
    }
}
