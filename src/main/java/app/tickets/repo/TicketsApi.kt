package app.tickets.repo

import action.ButtonModel
import app.model2.Reservation
import at.mobility.tickets.model.Tickets

/**
 * The user's tickets as TicketsRepository offers them: the list from the server, a reservation
 * made from a ticket's button, and removing a ticket.
 */
interface TicketsApi {
    suspend fun fetchTickets(): Tickets

    suspend fun reserve(button: ButtonModel): Reservation

    suspend fun removeTicket(ticketId: String)
}
