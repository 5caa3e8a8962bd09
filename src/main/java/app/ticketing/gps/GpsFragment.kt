package app.ticketing.gps

import app.device.EmptyIntent
import app.device.EventFlowSource
import app.ui.result.repository
import app.ui.result.viewModelContracts
import at.mobility.core.assistedViewModels
import at.mobility.ticketing_flow.TicketingFlowFragmentKt.getTicketingFlowViewModel
import javax.inject.Inject

/**
 * The ticketing flow's GPS prerequisite step (SummarySubFlowFactory's GpsStep): asks for the location
 * permission and location services, then continues the flow of the container activity.
 */
class GpsFragment : GpsFragmentBase() {

    @Inject
    lateinit var viewModelFactory: GpsViewModel.GpsViewModelFactory

    override val currentRoute: EventFlowSource
        get() = EmptyIntent

    override val viewModel: GpsViewModel by assistedViewModels {
        viewModelFactory.create(getTicketingFlowViewModel(this))
    }

    /** The contracts answer the view model's permission and location-settings requests. */
    init {
        viewModelContracts {
            repository { viewModel.userLocationProvider }
        }
    }
}
