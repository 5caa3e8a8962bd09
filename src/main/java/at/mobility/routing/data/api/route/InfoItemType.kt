/*
 * Serializable kinds of InfoItem; WARNING is read and written as "warning".
 */
package at.mobility.routing.data.api.route

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class InfoItemType {
    @SerialName("warning")
    WARNING,
}
