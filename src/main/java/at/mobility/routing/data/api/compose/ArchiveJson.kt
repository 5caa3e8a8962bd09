/*
 * Holds optional earlier and later URLs from keys earlier_url and later_url; when a key is absent,
 * its property stays null.
 */
package at.mobility.routing.data.api.compose

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ArchiveJson(
    @SerialName("earlier_url")
    val earlierUrl: String? = null,
    @SerialName("later_url")
    val laterUrl: String? = null,
)
