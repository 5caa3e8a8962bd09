/*
 * Builds a view model for a flow step from the step's items, read from the fragment arguments, and
 * a PartnerBlip taken from the nearest enclosing ride's activity result. The injected factory does
 * the creation. The arguments must hold an ItemListStep under KEY_FLOW_STEP, and injection must be
 * done before viewModel is first read.
 */
package app.flowstep

import activeride.ActiveRideFragment
import activeride.rideStepEvent
import activeride.screenViewModel
import app.device.ActiveRideSource
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.device.EmptyIntent
import app.flow.FlowStep
import app.ride.steps.ItemListStep
import blips.PartnerBlip
import javax.inject.Inject

class FlowStepFragment @Inject constructor() : InjectableFragment() {
    @Inject
    lateinit var viewModelFactory: CombinationLockFragment.CombinationLockFragmentFactory

    /**
     * Read lazily from the arguments. It throws if KEY_FLOW_STEP is absent (the !!) or holds a
     * FlowStep that is not an ItemListStep.
     */
    val steps by lazy { requireArguments().getParcelable<FlowStep>("KEY_FLOW_STEP")!! as ItemListStep }
    override val currentRoute
        get() = EmptyIntent

    override val viewModel: CombinationLockFragment by viewModels(
        factoryProducer = { object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(
                modelClass: Class<T>,
                extras: CreationExtras
            ): T {
                return createViewModel(this@FlowStepFragment,extras) as T
            }
        } }
    )

    /** The step's flow events go to the ride's container (the station step is stacked, back returns to the ride). */
    override fun onEvent(event: ActiveRideSource) = rideStepEvent(event) { super.onEvent(it) }

    private fun createViewModel(
        fragment: FlowStepFragment,
        extras: CreationExtras
    ): CombinationLockFragment {
        val factory = fragment.viewModelFactory
        // This cast is unchecked, so the element types are not verified here. A list of other item
        // types fails only when an element is used.
        val list = fragment.steps.items as List<app.ticketing.screens.UnlockCode>?
        // Nearest ActiveRideFragment up the parent fragment chain
        val activeRide = generateSequence(fragment.parentFragment) { it.parentFragment }
            .filterIsInstance<ActiveRideFragment>()
            .firstOrNull() ?: fragment.requireActivity() as? ActiveRideFragment
        // blip is null when no ActiveRideFragment is found, or when its activity result or data is
        // missing or is not a PartnerBlip.
        val blip = activeRide?.screenViewModel?.activityResult?.data as? PartnerBlip

        return factory.create(
            list,
            blip
        )
    }
}
