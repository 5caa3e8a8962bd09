package common

import android.widget.TextView
import app.device.util.TimeViewBinder
import app.resources.ColorRes
import java.util.Date

/**
 * The route section views' name for [TimeViewBinder]: scheduled and live times, or an estimation
 * text, bound with the binder's defaults (black live time, no strike-through).
 */
object ArrivalTimeFormatter {
    fun showTimes(scheduled: Date, scheduledView: TextView, actual: Date?, actualView: TextView, delayedColorRes: Int) =
        TimeViewBinder.instance.bindTimes(scheduled, scheduledView, actual, actualView, delayedColorRes, ColorRes.black, false)

    fun showText(estimation: String, scheduledView: TextView, actual: Date, actualView: TextView, colorRes: Int) =
        TimeViewBinder.instance.bindEstimation(estimation, scheduledView, actual, actualView, colorRes, false)
}
