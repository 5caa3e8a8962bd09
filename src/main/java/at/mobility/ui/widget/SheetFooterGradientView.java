/*
 * A plain view whose background is a two-stop gradient, from a given color to transparent, in a
 * chosen orientation. applyGradient rebuilds the drawable only when the color differs from the
 * stored gradientColor.
 */
package at.mobility.ui.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

public final class SheetFooterGradientView extends View {

    public int gradientColor;

    public SheetFooterGradientView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SheetFooterGradientView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void applyGradient(final int color, GradientDrawable.Orientation desiredOrientation) {
        // The check ignores orientation, so a call that changes only the orientation has no
        // effect. Because the field starts at 0, a first call with color 0 draws nothing.
        if (gradientColor == color) return;

        gradientColor = color;

        final GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setOrientation(desiredOrientation);
        // The second stop, 0, is fully transparent, so the gradient fades the color out toward the
        // end set by the orientation.
        gradientDrawable.setColors(new int[]{ gradientColor, 0 });
        setBackground(gradientDrawable);
    }

    public final int getGradientColor() {
        return gradientColor;
    }

    /**
     * This changes the stored color without redrawing. A following applyGradient with the same
     * color then returns early.
     */
    public final void setGradientColor(int i) {
        this.gradientColor = i;
    }
}
