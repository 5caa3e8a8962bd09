/*
 * Top-level response that pairs the days payload with the earlier/later URLs read from JSON key
 * list.
 */
package at.mobility.routing.data.api.compose

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class DaysResponseEnvelopeJson(
    val data: DaysResponseJson,
    @SerialName("list")
    val archive: ArchiveJson,
)
