package at.mobility.tickets.model

import common.Emptiable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Tickets(
    @SerialName("payment_options") val paymentOptions: List<TicketPaymentOption>, val tickets: List<Ticket>
) : Emptiable {

    /**
     * Active covers ACTIVE, CURRENT and CANCELLED; only INACTIVE goes to the archive, so any other
     * status appears in neither list.
     */
    @SerialName("active")
    val activeTickets: List<Ticket> = tickets.filter { t ->
        t.status == TicketStatus.ACTIVE || t.status == TicketStatus.CURRENT || t.status == TicketStatus.CANCELLED
    }

    // Inactive tickets grouped by the route's departure, falling back to the reservation's
    @SerialName("archived")
    val archivedTickets: Map<GroupingKey, List<Ticket>> =
        tickets.filter { t -> t.status == TicketStatus.INACTIVE }
            .groupBy { t -> GroupingKey(t.route?.departureTime ?: t.reservation?.expires) }

    /**
     * Checks the full ticket list, so payment options alone still count as empty.
     */
    override fun isEmpty(): Boolean = tickets.isEmpty()

    /** Every payment option the user's tickets were paid with: the filter's choices. */
    val allPaymentOptions: List<TicketPaymentOption>
        get() = paymentOptions

    /** Only the tickets paid with the option [hash]; a null hash keeps them all. */
    fun applyFilter(hash: String?): Tickets =
        if (hash == null) this else copy(tickets = tickets.filter { hash in it.paymentOptions })
}
