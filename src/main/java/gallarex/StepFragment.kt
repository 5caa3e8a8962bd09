/*
 * Hosts a VerifyLockedStep. It reads the step from its arguments and builds GallaRexViewModel from
 * the step's screen and the shared ticketing-flow presenter. It registers stepOutput as the stack
 * navigator, so Help results come back to the view model.
 */
package gallarex

import at.mobility.core.assistedViewModels
import at.mobility.ticketing_flow.ticketingFlowViewModel
import app.ui.result.viewModelContracts
import app.fragment.FragmentParcelable
import app.device.EmptyIntent
import javax.inject.Inject
import steps.VerifyLockedStep

internal class StepFragment : BaseFragment() {

    /**
     * Throws if the argument is missing or holds another step type.
     */
    val stepArgs: VerifyLockedStep by lazy {
        requireArguments().getParcelable<FragmentParcelable>("KEY_FLOW_STEP")!! as VerifyLockedStep
    }

    override val screen by assistedViewModels<GallaRexViewModel> {
        factory.create(
            stepArgs.screen,
            ticketingFlowViewModel
        )
    }
    override val emptyIntent get() = EmptyIntent

    @Inject
    lateinit var factory: GallaRexViewModel.Factory

    init {
        viewModelContracts {
            registerStackNavigator { screen.stepOutput }
        }
    }
}
