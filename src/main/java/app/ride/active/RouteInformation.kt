package app.ride.active

import activeride.ActiveRideConfigHolder
import activeride.ActiveRideConfiguration
import activeride.containerViewModelOf
import activeride.rideStepEvent
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.device.ActiveRideSource

/**
 * The ride's pause screen ([ActiveRideScreenViewModel]), stacked on the ride while it is paused: how to park and lock
 * it by its lock, its lock codes, and its ways on (unlock, back to the ride); the ride's header reads its headline.
 */
class RouteInformation : HiltFragmentBase(), ActiveRideConfigHolder {
    lateinit var screenFactory: ActiveRideScreenViewModel.Factory

    override val viewModel: ActiveRideScreenViewModel by viewModels(
        factoryProducer = {
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                    screenFactory.create(ActiveRideViewModel(containerViewModelOf())) as T
            }
        },
    )

    override val currentRoute get() = null

    override fun getConfiguration(): ActiveRideConfiguration = viewModel.createHeadline()

    /** The screen's flow events go to the ride's container (its end takes it off the ride). */
    override fun onEvent(event: ActiveRideSource) = rideStepEvent(event) { super.onEvent(it) }
}
