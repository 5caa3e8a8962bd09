package activeride

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * The ride's container view model, as the active ride fragment (this step's parent) made it: its steps share
 * the one instance.
 */
fun Fragment.containerViewModelOf(): ActiveRideViewModel =
    ViewModelProvider(requireParentFragment())[ActiveRideViewModel::class.java]
