package interpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/**
 * The ease-in-out curve that sheet values follow on their first half (SheetAnimationValue): androidx's
 * fast-out-slow-in curve under the name its caller uses.
 */
public class EasingInterpolator extends FastOutSlowInInterpolator {
}
