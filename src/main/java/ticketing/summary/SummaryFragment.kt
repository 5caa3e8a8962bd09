package ticketing.summary

import app.device.DeviceInfo
import app.device.EmptyIntent
import app.di2.DaggerAppComponent
import dagger.hilt.internal.GeneratedComponentManager
import app.device.EventFlowSource
import app.flow5.FooterSheetFragment
import app.ticketing.screens.SummaryScreen
import app.ui.result.relay
import app.ui.result.viewModelContracts
import at.mobility.core.assistedViewModels
import at.mobility.ticketing_flow.getTicketingFlowViewModel

/**
 * The ticketing flow's summary screen, which the flow container opens for a [SummaryScreen] (under
 * "flow_screen_data_key"); its view model books through the container's presenter, and the seat reservation
 * steps it opens hand their seats back to it.
 */
class SummaryFragment : FooterSheetFragment<EmptyIntent, SummaryScreenViewModel>() {

    init {
        // The seat reservation steps the summary opens, and the seats they hand back.
        viewModelContracts { relay { viewModel.seatReservations } }
    }

    /**
     * Built lazily on first access, so the arguments must be in place by then; a missing
     * "flow_screen_data_key" fails here with that message.
     */
    override val viewModel by assistedViewModels {
        SummaryScreenViewModel(
            requireNotNull(requireArguments().getParcelable<SummaryScreen>("flow_screen_data_key")) { "flow_screen_data_key is not set" },
            getTicketingFlowViewModel(),
            partnerActionExecutor,
            SummaryConsents(appComponent().processingContractProvider.get()),
            SummarySettings(DeviceInfo(requireContext(), appComponent().appPreferencesProvider.get()), requireContext().applicationContext),
            appComponent().userRepositoryProvider.get(),
        )
    }

    /** The app's component, whose consents and preferences the prerequisites' steps read. */
    private fun appComponent() =
        (requireContext().applicationContext as GeneratedComponentManager<*>).generatedComponent() as DaggerAppComponent.AppComponentImpl

    override val currentRoute: EventFlowSource? get() = EmptyIntent
}
