/*
 * Hosts the ticket markup screen and builds its TicketViewModel through the injected assisted
 * factory from the flow step argument and the partner action executor.
 */
package app.markup2

import at.mobility.core.assistedViewModels
import app.event.DefaultEvent
import app.event.Event
import javax.inject.Inject
import screens.flows.TitledScreen

class TicketFlowFragment : HiltBaseMarkupFragment<Event, TicketViewModel>() {
    @Inject lateinit var viewModelFactory: TicketViewModel.TicketViewModelFactory

    private val params by lazy {
        // Throws if the arguments lack a TitledScreen under this key.
        requireArguments().getParcelable<TitledScreen>("KEY_FLOW_STEP")!!
    }

    override val viewModel by assistedViewModels {
        viewModelFactory.create(params, partnerActionExecutor())
    }

    override fun event(): Event = DefaultEvent
}
