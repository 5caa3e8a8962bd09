package sheet

import android.view.animation.Animation

/** Timing of a sheet's enter and exit animations. */
object SheetAnimations {
    /** Sets the animation's length in milliseconds. */
    @JvmStatic
    fun applyDuration(animation: Animation, duration: Int) {
        animation.duration = duration.toLong()
    }
}
