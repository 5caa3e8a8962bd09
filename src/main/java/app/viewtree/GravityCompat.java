/*
 * Static wrappers that pass gravity placement and gravity resolution straight to the platform
 * Gravity class, where layoutDirection decides how START and END flags become left and right.
 */
package app.viewtree;

import android.graphics.Rect;
import android.view.Gravity;

public abstract class GravityCompat {
    public static void apply(int gravity, int width, int height, Rect container, Rect outRect, int layoutDirection) {
        Gravity.apply(gravity, width, height, container, outRect, layoutDirection);
    }

    public static int getAbsoluteGravity(int gravity, int layoutDirection) {
        return Gravity.getAbsoluteGravity(gravity, layoutDirection);
    }
}
