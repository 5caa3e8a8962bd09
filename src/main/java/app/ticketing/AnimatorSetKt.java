/*
 * Seeks an AnimatorSet to a given fraction of its total duration.
 */
package app.ticketing;

import android.animation.AnimatorSet;

import kotlin.jvm.internal.Intrinsics;

public abstract class AnimatorSetKt {
    public static final void seekToFraction(AnimatorSet animatorSet, float fraction) {
        Intrinsics.checkNotNullParameter(animatorSet, "<this>");
        // The time is clamped to the range 0 to duration. With duration 400, fraction 1.5 gives
        // 600, which is capped to 400, and fraction -0.2 gives 0.
        animatorSet.setCurrentPlayTime(Math.min(animatorSet.getDuration(), Math.max(0L, (long) (animatorSet.getDuration() * fraction))));
    }
}
