/*
 * Groups navigation destinations for the rating flow; RatingStep is a parcelable destination that
 * carries no data of its own.
 */
package at.mobility.ratings.flows

import androidx.fragment.app.Fragment
import at.mobility.ui.widget.FragmentBinder
import kotlinx.parcelize.Parcelize
import navigation.Destination
import app.ratings.nps.AssistedViewModelFragment as RatingFragment

class NPSFlows {

    @Parcelize
    class RatingStep() : Destination {
        /**
         * Creates a new rating fragment on each call and passes it, together with this step, to
         * FragmentBinder.bind.
         */
        override fun createFragment(): Fragment = FragmentBinder.bind(RatingFragment(), this)
    }
}
