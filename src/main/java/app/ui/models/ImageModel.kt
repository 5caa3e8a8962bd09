/*
 * Epoxy model that shows one image in a ConstraintLayout row, sized, placed and rounded from its
 * attributes. Epoxy creates an ImageHolder, whose bindView attaches the view binding. preBind then
 * sets up the rounded clip. bind sizes the image, applies its horizontal bias through a
 * ConstraintSet and finally hands the image source to loadInto. The chainable setters fill the
 * attributes that bind and preBind read.
 */
package app.ui.models

import app.assets.Dimension
import app.assets.UnitType
import app.ticketing.Image2
import app.ticketing.dp
import app.ticketing.loadInto
import app.chips.R
import app.ui.binding2.ImageBinding
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyModel
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.updateLayoutParams
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder

open class ImageModel : EpoxyModelWithHolder<ImageModel.ImageHolder>() {


    /**
     * Passed to loadInto as it is, null included.
     */
    @EpoxyAttribute
    var imageSource: Image2? = null

    /**
     * When null, bind leaves the width and percent as the layout params already hold them.
     */
    @EpoxyAttribute
    var widthSpec: Dimension? = null

    @EpoxyAttribute
    var heightSpec: Dimension? = null

    /**
     * Horizontal bias of the image between its horizontal constraints: 0.5 centres it.
     */
    @EpoxyAttribute
    var bias: Float = 0f

    override fun getDefaultLayout() = R.layout.view_image

    override fun bind(holder: ImageHolder) {
        with(holder) {

            super.bind(this)

            with(binding.image) {
                updateLayoutParams<ConstraintLayout.LayoutParams> {
                    // PERCENT gives a fraction of the parent, e.g. amount 50 gives 0.5; width 0 is
                    // ConstraintLayout's match-constraint size, which the fraction needs.
                    widthSpec?.let { dimension ->
                        when (dimension.unitType) {
                            UnitType.PERCENT -> {
                                width = 0
                                matchConstraintPercentWidth = (dimension.amount / 100f)
                            }
                            UnitType.DP -> {
                                width = dp(dimension.amount)
                                // The other branches set the percent back to 1.0, the default, so
                                // a fraction from an earlier binding of a recycled view does not
                                // carry over.
                                matchConstraintPercentWidth = 1.0f
                            }
                            UnitType.UNKNOWN -> {
                                width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                                matchConstraintPercentWidth = 1.0f
                            }
                        }
                    }
                    // Only DP sets a fixed height; null, PERCENT and UNKNOWN all give wrap
                    // content.
                    height = heightSpec?.let { dimension ->
                        when(dimension.unitType) {
                            UnitType.DP -> dp(dimension.amount)
                            else -> ConstraintLayout.LayoutParams.WRAP_CONTENT
                        }
                    } ?: ConstraintLayout.LayoutParams.WRAP_CONTENT
                }

                binding.root.let { constraintLayout ->
                    with(ConstraintSet()) {
                        // The clone reads the children's current layout params, so it runs after
                        // the size update; applying it earlier would not carry the new size.
                        clone(constraintLayout)
                        setHorizontalBias(binding.image.id, bias)
                        applyTo(constraintLayout)
                    }
                }

                loadInto(this, imageSource)

            }

        }
    }

    class ImageHolder : EpoxyHolder() {

        /**
         * Set in bindView, which Epoxy calls on a new holder before any bind or preBind, so those
         * can read it.
         */
        lateinit var binding : ImageBinding

        override fun bindView(itemView: View) {
            with(itemView) {
                binding = ImageBinding.bind(this)
            }
        }
    }

    /** Corner radius of the image in dp; 0 keeps the corners square. */
    @EpoxyAttribute
    var cornerRadiusSpec: Float = 0f

    override fun createNewHolder(parent: ViewParent): ImageHolder = ImageHolder()

    /**
     * Chainable setters: each returns this model.
     */
    fun image(image: Image2?) = apply { imageSource = image }

    fun height(height: Dimension?) = apply { heightSpec = height }

    fun cornerRadius(radius: Float) = apply { cornerRadiusSpec = radius }

    /** Clips the image to its rounded outline before it is bound; a radius of 0 leaves it unclipped. */
    override fun preBind(holder: ImageHolder, previouslyBoundModel: EpoxyModel<*>?) {
        super.preBind(holder, previouslyBoundModel)
        // Converts dp to pixels, e.g. 8 dp at density 2.0 gives 16 px.
        val radius = cornerRadiusSpec * holder.binding.image.resources.displayMetrics.density
        holder.binding.image.clipToOutline = radius > 0f
        holder.binding.image.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // Reads the view's size when the outline is asked for, so the rounding follows the
                // laid-out size.
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
    }
}
