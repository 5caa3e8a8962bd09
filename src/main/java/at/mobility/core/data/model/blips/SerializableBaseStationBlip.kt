/*
 * Turns a deserialized base-station record into a BaseStationBlip. The JSON keys transport_types
 * and extra_blips map onto camelCase fields. Every field except id, name and coordinate defaults
 * to null when absent.
 */
package at.mobility.core.data.model.blips

import at.mobility.core.action.PartnerActions
import app.model.Coordinate
import at.mobility.core.data.model.Station
import at.mobility.core.data.model.ZoomLevelMapping
import at.mobility.core.data.remote.Status
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class SerializableBaseStationBlip(
    private val id: String,
    private val name: String,
    private val title: String? = null,
    private val coordinate: Coordinate,
    @SerialName("transport_types")
    private val transportTypes: List<String>? = null,
    private val status: Status? = null,
    private val zoom: ZoomLevelMapping? = null,
    @SerialName("extra_blips")
    private val extraBlips: List<AnyBlip>? = null,
    private val actions: PartnerActions? = null,
) {

    /**
     * The title falls back to name when title is null. The id and coordinate go into both the blip
     * and its Station. The optional fields pass through unchanged, so absent input stays null.
     */
    fun toBaseStationBlip(): BaseStationBlip = BaseStationBlip(
        id = id,
        title = title ?: name,
        coordinate = coordinate,
        station = Station(
            id = id,
            name = name,
            coordinate = coordinate,
            transportTypes = transportTypes,
            status = status,
            extraBlips = extraBlips,
            actions = actions,
        ),
        zoom = zoom,
    )
}
