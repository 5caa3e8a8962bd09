/*
 * Epoxy model for a text row. bind sets the text with links, the line spacing and the end padding
 * at once. It posts the text style, so the margins, colour and size are applied when the view's
 * message queue reaches it. Styles are sealed classes: a TextStyle2 pairs a Spacing of margin
 * resources with a TextAppearance of colour and size resources. Each kind has one shared instance
 * in its companion.
 */
package app.ui.models

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import app.chips.R
import app.device.util.resourceExists
import app.permission.ColorUtils
import app.ticketing.Text
import app.ticketing.ViewBindingHolder
import app.ticketing.setTextWithLinks
import at.mobility.ui.databinding.ViewTextviewBinding
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import app.resources.R as ResR

abstract class TextViewModel : EpoxyModelWithHolder<TextViewModel.TextViewHolder>() {

    @EpoxyAttribute
    var textAttributes: Text? = null

    /**
     * A dimension resource id, not pixels; turned into the end padding in bind.
     */
    @EpoxyAttribute
    var paddingEnd: Int = 0

    /**
     * A dimension resource id for the extra space between lines.
     */
    @EpoxyAttribute
    var lineSpacing: Int = 0

    /**
     * The default gives 8-unit top and bottom and 16-unit start and end margin resources, with
     * black text at text_size_14.
     */
    @EpoxyAttribute
    var textStyle: TextStyle2 = TextStyle2.SmallTextStyle.SMALL

    override fun getDefaultLayout() = R.layout.view_textview

    fun postTextStyle(view: TextView, style: TextStyle2) {
        // Runs after the work already queued on the view's handler, not during bind.
        view.post {
            applyTextStyle(view, style)
        }
    }

    override fun bind(holder: TextViewHolder) {
        with (holder) {

            super.bind(this)

            // Running it on the next loop, so it will have lower priority:
            postTextStyle(binding.textView, textStyle)

            binding.textView.setTextWithLinks(textAttributes)

            // Line spacing:
            with (binding.textView) {

                // If resourceExists does not accept the id, no extra spacing is added.
                val spacing = if (lineSpacing.resourceExists(binding.root.context)) {
                    binding.root.context.resources.getDimension(lineSpacing)
                }
                else {
                    0F
                }

                // Adds spacing pixels to each line, and multiplier 1 keeps the normal line height.
                setLineSpacing(spacing, 1F)
            }


            val paddingRight = if (paddingEnd.resourceExists(binding.root.context)) {
                binding.root.context.resources.getDimension(paddingEnd).toInt()
            }
            else {
                0
            }
            // The start padding is always set to 0, while the top and bottom padding are kept.
            binding.textView.setPaddingRelative(0, binding.textView.paddingTop, paddingRight, binding.textView.paddingBottom)

        }
    }


    class TextViewHolder : ViewBindingHolder<ViewTextviewBinding>(ViewTextviewBinding::bind)

    sealed class TextStyle2(val spacing: Spacing, val appearance: TextAppearance) {
        class RegularTextStyle : TextStyle2(Spacing.DefaultSpacing.DEFAULT, TextAppearance.RegularTextAppearance.REGULAR) {
            companion object {
                @JvmField val REGULAR = RegularTextStyle()
            }
        }
        class SmallTextStyle : TextStyle2(Spacing.DefaultSpacing.DEFAULT, TextAppearance.SmallTextAppearance.SMALL) {
            companion object {
                val SMALL = SmallTextStyle()
            }
        }
    }

    sealed class TextAppearance(@ColorRes val colorRes: Int, @DimenRes val sizeRes: Int) {
        class RegularTextAppearance : TextAppearance(ResR.color.black, ResR.dimen.text_size_16) {
            companion object {
                val REGULAR = RegularTextAppearance()
            }
        }
        class SmallTextAppearance : TextAppearance(ResR.color.black, ResR.dimen.text_size_14) {
            companion object {
                val SMALL = SmallTextAppearance()
            }
        }
    }

    /**
     * Constructor order is top, bottom, start, end, each a dimension resource id.
     */
    sealed class Spacing(@DimenRes val top: Int, @DimenRes val bottom: Int, @DimenRes val start: Int, @DimenRes val end: Int) {
        class DefaultSpacing : Spacing(ResR.dimen.space_border_8, ResR.dimen.space_border_8, ResR.dimen.space_border_16, ResR.dimen.space_border_16) {
            companion object {
                val DEFAULT = DefaultSpacing()
            }
        }
    }


    companion object {
        /**
         * The cast needs the parent to give margin layout params. Assigning the params back makes
         * the view lay out again with the new margins.
         */
        fun applyTextStyle(view: TextView, style: TextStyle2) {
            (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                val marginStart = view.context.resources.getDimensionPixelOffset(style.spacing.start)
                val marginTop = view.context.resources.getDimensionPixelOffset(style.spacing.top)
                val marginEnd = view.context.resources.getDimensionPixelOffset(style.spacing.end)
                val marginBottom = view.context.resources.getDimensionPixelOffset(style.spacing.bottom)
                setMarginStart(marginStart)
                topMargin = marginTop
                setMarginEnd(marginEnd)
                bottomMargin = marginBottom
                view.layoutParams = this
            }

            with (view) {
                setTextColor(ColorUtils.getColor(context, style.appearance.colorRes))
                // COMPLEX_UNIT_PX because getDimension already returns pixels; the default sp unit
                // would scale the size a second time.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(style.appearance.sizeRes))
            }
        }
    }
}
