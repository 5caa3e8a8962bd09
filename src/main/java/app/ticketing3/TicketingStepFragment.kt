/*
 * Hosts a StepViewModel for the Help step passed in its arguments, building it through the
 * injected assisted factory together with the fragment's partner executor and the shared ticketing
 * flow view model.
 */
package app.ticketing3

import android.os.Parcelable
import app.device.EmptyIntent
import app.device.EventFlowSource
import app.device.ToggleableHost
import app.screens.Help
import at.mobility.core.assistedViewModels
import at.mobility.ticketing_flow.ticketingFlowViewModel
import javax.inject.Inject

class TicketingStepFragment :
    ComponentFragment<EventFlowSource, StepViewModel>(),
    ToggleableHost {

    private val step: Help by lazy {
        // The argument must be present and must be a Help; otherwise the non-null assertion or the
        // cast throws on first access.
        requireArguments().getParcelable<Parcelable>("KEY_FLOW_STEP")!! as Help
    }

    override val viewModel by assistedViewModels<StepViewModel> {
        viewModelFactory.create(step, partnerActionExecutor, ticketingFlowViewModel)
    }

    override val currentRoute: EmptyIntent
        get() = EmptyIntent.instance

    override fun isActive(): Boolean =
        !step.getIgnoreBackButtonAction()

    /**
     * Every dismiss request is sent to onRetry, which may finish the flow with the
     * close-to-entrypoint result.
     */
    override fun sendEvent(performDismiss: () -> Unit) {
        viewModel.onRetry()
    }

    @Inject lateinit var viewModelFactory: StepViewModel.StepViewModelFactory
}
