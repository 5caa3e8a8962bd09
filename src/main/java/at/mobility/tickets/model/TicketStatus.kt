package at.mobility.tickets.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A ticket's state as the tickets list sends it (Ticket.status; Tickets splits active and archived by it). */
@Serializable
enum class TicketStatus {
    @SerialName("active")
    ACTIVE,
    @SerialName("current")
    CURRENT,
    @SerialName("cancelled")
    CANCELLED,
    @SerialName("inactive")
    INACTIVE,
    @SerialName("unknown")
    UNKNOWN
}
