/*
 * Hosts the seat reservation partner screen. It reads a SeatReservation flow step from its
 * arguments and passes it, with the partner action executor, to the injected assisted factory for
 * SeatReservationViewModel.
 */
package app.ticket.partner

import app.core.assistedViewModels
import app.event.DefaultEvent
import app.event.Event
import app.pushnotifications.SeatReservation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PartnerFlowFragment : HiltFragment<Event, SeatReservationViewModel>() {

    @Inject lateinit var viewModelFactory: SeatReservationViewModel.Factory

    private val params by lazy {
        // Throws if no SeatReservation was passed under this key.
        requireArguments().getParcelable<SeatReservation>("KEY_FLOW_STEP")!!
    }

    override val viewModel by assistedViewModels {
        viewModelFactory.create(params, partnerActionExecutor())
    }

    override fun event(): Event = DefaultEvent
}
