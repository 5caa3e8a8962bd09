/*
 * Builds a platform WindowInsetsAnimation.Bounds from a lower and an upper Insets, passed in that
 * order.
 */
package app.viewtree;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;

public abstract class WindowInsetsAnimationBoundsCreator {
    public static WindowInsetsAnimation.Bounds create(Insets insets, Insets insets2) {
        return new WindowInsetsAnimation.Bounds(insets, insets2);
    }
}
