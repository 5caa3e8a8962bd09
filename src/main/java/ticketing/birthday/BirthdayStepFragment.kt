/*
 * Shows the birthday step of the ticketing flow. The fragment reads its passenger-details step
 * from the arguments and builds a BirthdayStepViewModel from it and the ticketing flow presenter.
 * It also registers the view model's date-picker relay as its default contract.
 */
package ticketing.birthday

import at.mobility.core.assistedViewModels
import at.mobility.ticketing_flow.TicketingFlowFragmentKt.getTicketingFlowViewModel
import contracts.viewModelContracts
import javax.inject.Inject
import app.fragment.FragmentParcelable
import ticketing.summary.SummarySubFlowFactory
import app.device.EmptyIntent as ActiveRideSource

class BirthdayStepFragment : SelectionOption() {
    init {
        viewModelContracts {
            registerDefaultContract { viewModel.datePickerRelay }
        }
    }

    @Inject
    public lateinit var viewModelFactory: BirthdayStepViewModel.Factory

    /**
     * Read lazily from the "KEY_FLOW_STEP" argument; it throws if the argument is missing or is
     * not a PassengerDetailsStep.
     */
    private val flowStep: SummarySubFlowFactory.PassengerDetailsStep by lazy {
        requireArguments().getParcelable<FragmentParcelable>("KEY_FLOW_STEP")!! as SummarySubFlowFactory.PassengerDetailsStep
    }

    /**
     * Built on first access, so viewModelFactory must already be injected by then.
     */
    override val viewModel: BirthdayStepViewModel by assistedViewModels {
        viewModelFactory.create(flowStep, getTicketingFlowViewModel())
    }

    override val fragmentTransition: ActiveRideSource
        get() {
            return ActiveRideSource
        }
}
