/*
 * Deserializes a reservation reply, mapping the JSON key "reservation" to a private ticket that is
 * exposed read-only as ticket.
 */
package at.mobility.tickets.reservation

import at.mobility.tickets.model.Ticket
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReservationResponse(
    val message: String,
    @SerialName("reservation")
    private val reservationTicket: Ticket
) {
    val ticket: Ticket
        get() = reservationTicket
}
