/*
 * Callable that clears the selected flag of one ticket in the view model's ticket manager each
 * time it is invoked.
 */
package app.quicklinks3

import at.mobility.tickets.model.Ticket

class TicketDeselectAction(
    val viewModel: RouteHomeViewModel,
    val ticket: Ticket
) : () -> Unit {

    fun deselect() {
        viewModel.getTicketManager().setSelected(ticket, false)
    }

    override fun invoke() {
        deselect()
    }

}
