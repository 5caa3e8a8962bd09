package app.ticketing

import android.app.Activity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** Sizes a screen works out from its window. */
object DimensionCalc {
    /** The height of the status bar over [activity]'s window, in pixels; 0 before the window has insets. */
    @JvmStatic
    fun insetHeight(activity: Activity): Int =
        ViewCompat.getRootWindowInsets(activity.window.decorView)?.getInsets(WindowInsetsCompat.Type.statusBars())?.top ?: 0
}
