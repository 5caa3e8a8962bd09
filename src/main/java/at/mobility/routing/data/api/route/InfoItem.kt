/*
 * Serializable text message tagged with its InfoItemType, such as a warning.
 */
package at.mobility.routing.data.api.route

import kotlinx.serialization.Serializable

@Serializable
data class InfoItem(
    val type: InfoItemType,
    val text: String,
)
