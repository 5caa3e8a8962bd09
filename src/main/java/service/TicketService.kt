package service

import action.ButtonModel
import at.mobility.tickets.model.Ticket
import at.mobility.tickets.model.Tickets
import reservation.Reservation
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The user's tickets (TicketsRepository calls it). The tree does not hold the paths: they are
 * written after the app's own tickets link (tickets/{id}).
 */
interface TicketService {
    @GET("v1/tickets")
    suspend fun getTickets(): Tickets

    @GET("v1/tickets/{id}")
    suspend fun getTicket(@Path("id") ticketId: String): Ticket

    @POST("v1/tickets/reservation")
    suspend fun reserve(@Body button: ButtonModel): Reservation

    @DELETE("v1/tickets/{id}")
    suspend fun removeTicket(@Path("id") ticketId: String)
}
