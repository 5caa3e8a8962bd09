package app.ticketing

import android.content.res.Resources
import kotlin.math.roundToInt

/** Converts density-independent pixels to pixels on the screen's density. */
object PxUtils {
    @JvmStatic
    fun dp(value: Float): Int = (value * Resources.getSystem().displayMetrics.density).roundToInt()
}
