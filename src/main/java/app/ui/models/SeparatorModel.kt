/*
 * Epoxy model for a thin coloured line whose margins, height and colour all come from resource
 * ids. bind first sets the margins on the line's layout params. resize then sets the height and
 * background colour on those same params, and a last requestLayout makes the new sizes take
 * effect.
 */
package app.ui.models

import app.permission.ColorUtils
import app.resources.R
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder

abstract class SeparatorModel : EpoxyModelWithHolder<SeparatorModel.SeparatorHolder>() {

    override fun getDefaultLayout() = R.layout.view_separator

    /**
     * 0 means unset; when set, it wins over startMarginRes.
     */
    @EpoxyAttribute
    var horizontalMarginRes: Int = 0

    @EpoxyAttribute
    var startMarginRes: Int = 0

    /**
     * Dimension resource id for the line's thickness, not a pixel value.
     */
    @EpoxyAttribute
    var heightRes: Int = R.dimen.space_border_1

    @EpoxyAttribute
    var colorRes: Int = R.color.light

    override fun bind(holder: SeparatorHolder) {
        with(holder) {

            super.bind(this)
            applyMargins(holder)

            with(separator) {
                resize()
            }
            holder.separator.requestLayout()

        }
    }

    /**
     * Chooses one of three cases: horizontal gives equal left and right margins, start gives a
     * left margin only, and neither resets all margins to 0 so a recycled line drops earlier
     * margins. getDimension returns pixels, and toInt cuts off the fraction, e.g. 16.5 becomes 16.
     * The casts need the parent to give margin layout params.
     */
    fun applyMargins(holder: SeparatorHolder) {

        val layoutParams: ViewGroup.LayoutParams? = holder.separator.layoutParams

        if (horizontalMarginRes != 0) {
            val margin = holder.separator.resources.getDimension(horizontalMarginRes)
            (layoutParams as ViewGroup.MarginLayoutParams).setMargins(margin.toInt(), 0, margin.toInt(), 0)
        } else {
            if (startMarginRes != 0) {
                val margin = holder.separator.resources.getDimension(startMarginRes)
                (layoutParams as ViewGroup.MarginLayoutParams).setMargins(margin.toInt(), 0, 0, 0)
            } else {
                (layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, 0, 0, 0)
            }
        }
    }

    private fun View.resize() {
        // Sets the height on the existing params, keeping the width and any
        // margins set by applyMargins.
        layoutParams = layoutParams.apply { height = resources.getDimensionPixelOffset(heightRes) }
        setBackgroundColor(ColorUtils.getColor(context, colorRes))
    }

    class SeparatorHolder : EpoxyHolder() {

        lateinit var separator: View

        override fun bindView(itemView: View) {
            with(itemView) {
                // requireViewById throws if the layout has no separator_line.
                separator = requireViewById<View>(R.id.separator_line)
            }
        }
    }

    /** Sets the line's height (a dimension resource), as the Java screens set it. */
    fun heightRes(value: Int): SeparatorModel = apply { heightRes = value }
}
