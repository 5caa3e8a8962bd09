/*
 * Hosts one lock-error step of the active ride by handing the LockError from the fragment
 * arguments and the container ride view model to the assisted factory. The resulting RideViewModel
 * also decides whether this host reports itself as active.
 */
package app.ride

import activeride.containerViewModelOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.device.EmptyIntent
import app.device.EventFlowSource
import app.device.ToggleableHost
import app.screens.LockError
import javax.inject.Inject

/**
 * Shows a lock error step of the active ride flow.
 * Delegates all UI and business logic to [RideViewModel].
 */
internal class FlowStepFragment : BaseFlowFragment<EventFlowSource, RideViewModel>(),
    ToggleableHost {

    @Inject
    lateinit var viewModelFactory: RideViewModel.ViewModelFactory

    /**
     * Lazy, so the arguments are read only when the view model is first built; a missing
     * KEY_FLOW_STEP entry throws at that point.
     */
    private val step by lazy { requireArguments().getParcelable<LockError>("KEY_FLOW_STEP")!! }

    override val viewModel: RideViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = {
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                    viewModelFactory.create(step, containerViewModelOf()) as T
            }
        },
    )

    override val screenMode = EmptyIntent

    /**
     * Active unless the step allows leaving; for example, a force-endable paused ride gives false.
     */
    override fun isActive() = !viewModel.canExitRide()
}
