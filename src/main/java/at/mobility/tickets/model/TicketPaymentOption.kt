/*
 * Pairs a payment option's hash with its display name, decoded from JSON.
 */
package at.mobility.tickets.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TicketPaymentOption(
    @SerialName("hash")
    val hash: String,
    @SerialName("name")
    val name: String,
)
