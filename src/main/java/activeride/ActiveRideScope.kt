package activeride

import android.os.Bundle
import androidx.fragment.app.Fragment

/** What a ride step works in: the ride's container view model ([viewModel]) and the step's own [arguments]. */
class ActiveRideScope(val viewModel: ActiveRideViewModel, val arguments: Bundle) {
    companion object {
        /** The scope of [fragment], a step the ride's container stacked. */
        fun of(fragment: Fragment) = ActiveRideScope(fragment.containerViewModelOf(), fragment.requireArguments())
    }
}
