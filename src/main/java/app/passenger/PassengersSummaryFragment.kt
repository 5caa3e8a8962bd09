package app.passenger

import at.mobility.core.assistedViewModels
import contracts.viewModelContracts
import app.fragment.FragmentParcelable
import app.steps.ComposeStepHost
import host.DefaultStepHost
import javax.inject.Inject

/**
 * Hosts the write step; the step argument must be a TravellersPicker route stored under
 * "KEY_FLOW_STEP".
 */
class PassengersSummaryFragment : ViewModelFragment<WriteStepPresenter>() {
    @Inject
    lateinit var viewModelFactory: WriteStepPresenter.Factory
    private val step: PassengerRoute.TravellersPicker by lazy {
        // Fails when the argument is missing or of another route type.
        requireArguments().getParcelable<FragmentParcelable>("KEY_FLOW_STEP")!! as PassengerRoute.TravellersPicker
    }
    private val viewModel: WriteStepPresenter by assistedViewModels { viewModelFactory.create(step) }

    init {
        // Registers the view model's result handler so the picker result goes back to the caller.
        viewModelContracts {
            register { flowModel.resultHandler }
        }
    }

    override val flowModel: WriteStepPresenter
        get() = viewModel
    override val currentStep: ComposeStepHost
        get() = DefaultStepHost
}
