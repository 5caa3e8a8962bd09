/*
 * Epoxy model for a Lottie loading animation inside a ConstraintLayout. The holder finds the
 * container and the animation view, and bind gives the animation a square size and a top margin
 * from the attributes.
 */
package app.ui.models

import app.chips.R
import app.ticketing.BaseEpoxyModel
import app.ticketing.dp
import app.ui.binding2.PendingProgressBinding as ViewLoadingAnimationBinding
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.lottie.LottieAnimationView

abstract class LoadingAnimationModel : BaseEpoxyModel<LoadingAnimationModel.LoadingAnimationHolder>() {


    @EpoxyAttribute
    var topMargin: Int = 0

    @EpoxyAttribute
    var size: Int = dp(150)

    /** Compared and printed by the generated model; bind sizes the animation by [size] alone. */
    @EpoxyAttribute
    var height: Int = 0

    override fun getDefaultLayout() = R.layout.view_loading_animation

    override fun bind(holder: LoadingAnimationHolder) {
        with(holder) {

            super.bind(this)

            with(animationView) {
                // Assigning the params back makes the view request a new layout with the new size.
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    // The qualified this is needed because inside apply topMargin means the layout
                    // params' own field.
                    topMargin = this@LoadingAnimationModel.topMargin
                    width = size
                    height = size
                }
            }

        }
    }

    class LoadingAnimationHolder : BaseHolder(ViewLoadingAnimationBinding::bind) {

        /**
         * Returns the container found in bindView, so it is only usable after bindView has run.
         */
        override val rootView: ViewGroup
            get() = loadingViewContainer
        lateinit var loadingViewContainer: ConstraintLayout
        lateinit var animationView: LottieAnimationView


        override fun bindView(itemView: View) {

            with(itemView) {
                // The !! throws if the inflated layout lacks either id.
                loadingViewContainer = findViewById<ConstraintLayout>(R.id.container)!!
                animationView = findViewById<LottieAnimationView>(R.id.view_pending_progress_indicator)!!
            }

        }
    }
}
