/*
 * Creates a platform WindowInsetsAnimation for the given insets type mask, interpolator and
 * duration in milliseconds.
 */
package app.viewtree;

import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class WindowInsetsAnimationCreator {
    public static WindowInsetsAnimation create(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }
}
