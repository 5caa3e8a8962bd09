/*
 * Lays out the end of a route section: destination name and icon, scheduled and live arrival
 * times, an optional info line with its spacer, and a dashed transfer line. Callers fill it
 * through the setters and the exposed child views. They must call setColorRes before
 * showDestination or showWaypoint, because those two read the stored color when they tint the
 * icon. The two show methods differ only in the icon and in whether the transfer line is visible.
 */
package at.mobility.routing.ui

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import at.mobility.resources.widget.A11yTextView
import at.mobility.resources.widget.ImageViewWithCircle
import at.mobility.ui.widget.DashPathView
import common.ArrivalTimeFormatter
import app.ui.binding2.RouteSectionFooterBinding as RouteDetailGroupBinding
import java.util.Date
import resources.R

class RouteSectionFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * LinearLayout, and every accessor below reads from it.
     */
    private val binding = RouteDetailGroupBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Stays 0 until setColorRes is called, and only the two show methods read it.
     */
    private var colorRes: Int = 0

    val additionalInfo: A11yTextView
        get() = binding.details.root

    val additionalSpace: Space
        get() = binding.space

    val arrivalTime: A11yTextView
        get() = binding.destinationDateTimeText

    val actualArrivalTime: A11yTextView
        get() = binding.destinationLiveText

    val destination: A11yTextView
        get() = binding.destinationText

    val destinationIcon: ImageViewWithCircle
        get() = binding.destinationImage

    val transferView: DashPathView
        get() = binding.dashPathView

    fun setAdditionalInfo(value: String?) {
        // Null hides the info text and its spacer together, while an empty string still counts as
        // present and leaves both visible.
        if (value == null) {
            additionalInfo.visibility = View.GONE
            additionalSpace.visibility = View.GONE
        } else {
            additionalInfo.visibility = View.VISIBLE
            additionalSpace.visibility = View.VISIBLE
            additionalInfo.text = value
        }
    }

    fun updateArrivalTime(scheduledArrivalTime: Date, actualArrivalDate: Date?, departureDateStr: String?) {
        // Without a departure label, both dates go to the formatter; with a label, that text is
        // shown and the scheduled date is still passed along.
        if (departureDateStr == null) {
            ArrivalTimeFormatter.showTimes(scheduledArrivalTime, this.arrivalTime, actualArrivalDate, actualArrivalTime, R.color.dusty_grey)
        } else {
            ArrivalTimeFormatter.showText(departureDateStr, this.arrivalTime, scheduledArrivalTime, actualArrivalTime, R.color.dusty_grey)
        }
    }

    fun resetArrivalTime() {
        // A dash stands in for an unknown arrival, and the live time view is hidden rather than
        // cleared.
        arrivalTime.text = "-"
        actualArrivalTime.visibility = View.GONE
    }

    fun setColorRes(colorRes: Int) {
        this.colorRes = colorRes
    }

    fun setDestination(destination: String) {
        this.destination.text = destination
    }

    fun showDestination() {
        destinationIcon.setImageResource(R.drawable.ic_routing_detail_destination)
        destinationIcon.setColorFilter(colorRes, PorterDuff.Mode.SRC_ATOP)
        // The final destination has no onward transfer, so the dashed line is hidden here, whereas
        // showWaypoint shows it.
        transferView.visibility = View.GONE
    }

    fun showWaypoint() {
        destinationIcon.setImageResource(R.drawable.ic_routing_detail_waypoint)
        destinationIcon.setColorFilter(colorRes, PorterDuff.Mode.SRC_ATOP)
        transferView.visibility = View.VISIBLE
    }
}
