package activeride

import action.Action
import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ui.binding.FragmentActiveRideContainerBinding
import app.ui.compose.PartnerActions
import kotlinx.collections.immutable.toImmutableList

/**
 * The ride's actions (pause, or resume while it is paused, and end) as its buttons below the ride, run by the
 * container's partner actions ([ActiveRideViewModel.registerOperations]): they follow the ride the flow shows and
 * stand while no step is stacked on the ride.
 */
fun ActiveRideFragment.showRideActions(binding: FragmentActiveRideContainerBinding) {
    val ride = mutableStateOf(activeRideViewModel.currentStep)
    val buttons = ComposeView(binding.root.context).apply {
        setContent { PartnerActions(ride.value.actions.map { it as Action }.toImmutableList(), partnerActionExecutor) }
    }
    binding.root.addView(buttons)
    activeRideViewModel.headerState.observe(viewLifecycleOwner) { ride.value = activeRideViewModel.currentStep }
    val stacked = FragmentManager.OnBackStackChangedListener {
        buttons.visibility = if (isStackEmpty) View.VISIBLE else View.GONE
    }
    stacked.onBackStackChanged()
    childFragmentManager.addOnBackStackChangedListener(stacked)
    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) = childFragmentManager.removeOnBackStackChangedListener(stacked)
    })
}
