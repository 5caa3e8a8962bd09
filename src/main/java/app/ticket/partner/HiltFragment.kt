package app.ticket.partner

import app.device.EventFlowSource
import app.flow5.BaseScreenViewModel
import partner.PartnerActionExecutor

/**
 * The base of the partner flow's seat reservation step: its footer sheet (Hilt's injection in
 * [Hilt_TicketPartnerFragment]), the intents its view model reads coming from [event], and the executor
 * that runs the step's partner actions.
 */
abstract class HiltFragment<I : EventFlowSource, M : BaseScreenViewModel> : Hilt_TicketPartnerFragment<I, M>() {
    abstract fun event(): I

    override val currentRoute: EventFlowSource? get() = event()

    fun partnerActionExecutor(): PartnerActionExecutor = partnerActionExecutor
}
