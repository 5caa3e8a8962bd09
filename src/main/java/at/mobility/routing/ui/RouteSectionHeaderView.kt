/*
 * Draws the start of a route section: transport icon, scheduled and live departure, address, line
 * details, a details line, two line segments and an expand/collapse toggle. Tapping the container
 * flips the expanded flag, swaps the toggle icon and notifies the ExpansionListener. setIsExpanded
 * only syncs the flag and icon, without notifying. Distance and additional info are kept as fields
 * so either setter rebuilds the joined details text from both. applyLineDashes switches both
 * segments from the state set in init to dashed.
 */
package at.mobility.routing.ui

import android.content.Context
import android.graphics.Bitmap
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import androidx.core.content.ContextCompat
import at.mobility.resources.widget.A11yTextView
import at.mobility.resources.widget.ImageViewWithCircle
import at.mobility.ui.widget.DashPathView
import common.ArrivalTimeFormatter
import app.ui.binding2.RouteSectionHeaderBinding
import java.util.Date
import resources.R
import util.DimenUtils
import util.StringUtils

class RouteSectionHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding = RouteSectionHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Both values are 4 dp, so applyLineDashes gives dashes and gaps of equal length.
     */
    private val dashOn = DimenUtils.dpToPx(4)
    private val dashOff = DimenUtils.dpToPx(4)
    /**
     * Stored as empty strings instead of null so updateDetails can check and join them directly.
     */
    private var distance = ""
    private var additionalInfo = ""
    /**
     * Kept in step with the toggle icon by both setIsExpanded and the click listener in init.
     */
    private var expanded = false
    private var callback: ExpansionListener? = null

    private var colorRes = 0

    val actualDepartureTime: A11yTextView
        get() = binding.startLiveText

    val additionalSpace: Space
        get() = binding.space

    val address: A11yTextView
        get() = binding.addressText

    val container: LinearLayout
        get() = binding.groupContainer

    val details: A11yTextView
        get() = binding.details.root

    val info: LinearLayout
        get() = binding.infoLayout

    val lineDetails: A11yTextView
        get() = binding.lineDetailsText

    val moreInfo: ImageViewWithCircle
        get() = binding.expandImage

    val scheduledDepartureTime: A11yTextView
        get() = binding.startDateTimeText

    val transportTypeIcon: ImageViewWithCircle
        get() = binding.startImage

    val viewLinePart1: DashPathView
        get() = binding.linePart1

    val viewLinePart2: DashPathView
        get() = binding.linePart2

    fun setAdditionalInfo(text: String?) {
        // Null becomes an empty string, which updateDetails leaves out of the joined text.
        additionalInfo = text.orEmpty()
        updateDetails()
    }

    fun setAddress(address: String?) {
        this.address.text = address
    }

    fun setCallback(callback: ExpansionListener?) {
        this.callback = callback
    }

    fun setColorRes(colorRes: Int) {
        this.colorRes = colorRes

        // The color is applied at once to both circles and both line parts, so a later call
        // retints everything already shown.
        transportTypeIcon.setCircleColor(colorRes)
        moreInfo.setCircleColor(colorRes)
        viewLinePart1.setColor(colorRes)
        viewLinePart2.setColor(colorRes)
    }

    fun setDistance(distance: String?) {
        this.distance = distance.orEmpty()
        updateDetails()
    }

    fun setIsExpanded(isExpanded: Boolean) {
        // Changes only the flag and the icon; the callback is not invoked, so setting state from
        // outside fires neither onExpand nor onCollapse.
        expanded = isExpanded
        if (expanded) {
            moreInfo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_routing_detail_collapse))
        } else {
            moreInfo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_routing_detail_expand))
        }
    }

    fun setLineDetails(lineDetails: SpannedString) {
        // An empty span hides the view, and the text is assigned in both cases.
        this.lineDetails.visibility = if (lineDetails.isEmpty()) View.GONE else View.VISIBLE
        this.lineDetails.text = lineDetails
    }

    fun setMoreLessVisibility(visible: Boolean) {
        if (visible) {
            moreInfo.visibility = View.VISIBLE
        } else {
            moreInfo.visibility = View.GONE
        }
    }

    fun updateDepartureTime(scheduledDepartureTime: Date, actualDepartureDate: Date?, departureDateStr: String?) {
        if (departureDateStr == null) {
            ArrivalTimeFormatter.showTimes(scheduledDepartureTime, this.scheduledDepartureTime, actualDepartureDate, actualDepartureTime, R.color.dusty_grey)
        } else {
            ArrivalTimeFormatter.showText(departureDateStr, this.scheduledDepartureTime, scheduledDepartureTime, actualDepartureTime, R.color.dusty_grey)
        }
    }

    fun resetDepartureTime() {
        scheduledDepartureTime.text = "-"
        actualDepartureTime.visibility = View.GONE
    }

    fun setTransportTypeIcon(drawableRes: Bitmap) {
        transportTypeIcon.setImageBitmap(drawableRes)
    }

    fun applyLineDashes() {
        viewLinePart1.setDashIntervals(dashOn, dashOff)
        viewLinePart2.setDashIntervals(dashOn, dashOff)
    }

    private fun updateDetails() {
        // Made visible on every call, even when both parts are empty and the text ends up blank.
        details.visibility = View.VISIBLE
        additionalSpace.visibility = View.VISIBLE

        val detailsList = mutableListOf<String>()
        if (StringUtils.hasText(additionalInfo)) detailsList.add(additionalInfo)
        if (StringUtils.hasText(distance)) detailsList.add(distance)

        // Example: additionalInfo "Platform 2" and distance "1.2 km" give "Platform 2 | 1.2 km";
        // with only the distance set, the text is just "1.2 km" with no separator.
        details.text = SpannableStringBuilder(StringUtils.join(" | ", detailsList))
    }

    interface ExpansionListener {
        fun onCollapse()
        fun onExpand()
    }

    /**
     * Runs after the property initializers above, because Kotlin executes them in declaration
     * order, so binding is already inflated here.
     */
    init {
        viewLinePart1.resetDashes()
        viewLinePart2.resetDashes()

        container.setOnClickListener {
            if (expanded) {
                moreInfo.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.ic_routing_detail_expand)
                )
                // The flag is updated only after the callback returns, so the next tap takes the
                // other branch.
                callback?.onCollapse()
                expanded = false
            } else {
                moreInfo.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.ic_routing_detail_collapse)
                )
                callback?.onExpand()
                expanded = true
            }
        }
    }
}
