package at.mobility.ticketing_flow

/** What a flow screen asks of the container's presenter ([TicketingFlowPresenter.onEvent]). */
sealed class TicketingFlowEvent {
    /** Leave the flow to where it was entered from. */
    object CloseToEntryPoint : TicketingFlowEvent()
}
