/*
 * Describes a pending screen, with a message, a cancellation flag, a support error and optional
 * warning, error and help markup, decoded from JSON and parcelled through Parcelize.
 */
package at.mobility.ticketing_flow.model.screens

import at.mobility.core.markup.model.Markup
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class PendingScreen(
    val message: String,
    val cancelled: Boolean,
    @SerialName("leave_warning") val leaveWarning: String? = null,
    @SerialName("support") val supportError: SupportError,
    val error: String? = null,
    val help: Markup? = null,
) : BaseScreen()
