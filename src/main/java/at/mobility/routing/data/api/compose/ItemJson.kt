/*
 * One item of a day: a Trip decoded from JSON key data, plus its type string.
 */
package at.mobility.routing.data.api.compose

import at.mobility.routing.trips.model.Trip
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ItemJson(
    @SerialName("data")
    val trip: Trip,
    val type: String,
)
