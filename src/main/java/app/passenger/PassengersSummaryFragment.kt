/*
 * Hosts a passenger-picker screen. The route read from the arguments goes to an injected factory
 * that builds the lazily created view model. The view model's result handler is relayed through
 * contracts registered at construction.
 */
package app.passenger

import at.mobility.core.assistedViewModels
import contracts.viewModelContracts
import app.ui.result.relay
import app.fragment.FragmentParcelable
import app.steps.ComposeStepHost
import app.device.EmptyIntent
import app.device.EventFlowSource
import javax.inject.Inject

class PassengersSummaryFragment : PassengerPickerFragmentBase() {
    @Inject
    lateinit var viewModelFactory: PassengerPickerPresenter.Factory
    /**
     * Throws if the argument is missing or is another route type. Being lazy, it reads the
     * arguments only on first access.
     */
    private val step: PassengerRoute.TravellersPicker by lazy {
        requireArguments().getParcelable<FragmentParcelable>("KEY_FLOW_STEP")!! as PassengerRoute.TravellersPicker
    }
    override val viewModel: WriteStepPresenter by assistedViewModels { viewModelFactory.create(step) }

    init {
        viewModelContracts {
            relay { flowModel.resultHandler }
        }
    }

    val flowModel: WriteStepPresenter
        get() = viewModel
    override val currentRoute: EventFlowSource?
        get() = EmptyIntent
}
