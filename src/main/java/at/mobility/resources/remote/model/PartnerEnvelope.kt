/*
 * Wraps the partner payload's two asset lists, under the JSON keys transportation_group and
 * transport; both must be present, as neither has a default.
 */
package at.mobility.resources.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PartnerEnvelope(
    @SerialName("transportation_group")
    val transportationGroup: List<TransportGroupAssets>,

    @SerialName("transport")
    val transport: List<TransportAssets>
)
