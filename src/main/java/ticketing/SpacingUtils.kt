package ticketing

import android.content.res.Resources
import app.ticketing.DimensionUtils

/** Spacing given in dp, turned into pixels on the screen's density. */
object SpacingUtils {
    @JvmStatic
    fun dimension(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun pixelSize(dp: Int): Int = DimensionUtils.dpToPx(dp)
}
