/*
 * Holds a station together with an id and optional zoom mapping so it can be placed on the map,
 * and builds its marker view from the wrapped station's coordinate, name and transport types.
 */
package at.mobility.core.data.model.blips

import android.content.Context
import app.model.Coordinate
import at.mobility.core.data.model.Station
import at.mobility.core.data.model.ZoomLevelMapping
import at.mobility.resources.util.Availability
import blip.ActionsFactory
import blip.MapItem
import blipview.BlipFactory
import blipview.BlipView
import kotlinx.serialization.Serializable
import resources.R
import style.ImageStyleProvider
import transport.TransportColors
import transport.TransportNames

@Serializable(with = BaseStationBlipSerializer::class)
class BaseStationBlip(
    val id: String,
    val name: String?,
    override val coordinate: Coordinate,
    val station: Station,
    val zoomLevelMapping: ZoomLevelMapping?,
) : MapItem, java.io.Serializable {

    override fun toMapBlip(
        context: Context,
        selected: Boolean,
        enabled: Boolean,
    ): BlipView? {
        // Returns null when the station has no coordinate.
        val coordinate = station.coordinate ?: return null
        val stationName = station.name
        // toSet drops duplicate transport types before formatting, and a null list keeps this
        // null.
        val transportTypes = station.transportTypes
            ?.toSet()
            ?.joinToString(separator = ", ") { TransportNames.format(it, context) }

        // The accessibility hint is the station name, then the nearby-station addition, then the
        // joined type names if any, for example "name, addition, type1, type2", and with no types
        // it ends after the addition.
        val blipLabel =
            "$stationName, ${context.getString(R.string.nearby_station_a11y_label_addition)}" + (transportTypes?.let { ", $it" } ?: "")
        val blipCoordinate = Coordinate(coordinate.latitude, coordinate.longitude)
        // The colour key comes from the same de-duplicated set of transport types, which may be
        // null.
        val blipColor =
            TransportColors.colorOf(context, TransportColors.keyOf(station.transportTypes?.toSet()))
        val style = ImageStyleProvider.imageStyle(context)
        // Availability is always AVAILABLE and the fourth flag is always false, so only the
        // selection and the types vary between markers.
        val actions = ActionsFactory.create(
            style,
            station.transportTypes?.toSet(),
            selected,
            false,
            Availability.AVAILABLE,
        )
        // The marker uses this item's id and zoom mapping, while its value and visible label come
        // from the station.
        return BlipFactory.create(
            id = id,
            type = "StationBlip",
            coordinate = blipCoordinate,
            color = blipColor,
            actions = actions,
            zoomLevelMapping = zoomLevelMapping,
            value = station,
            hint = blipLabel,
            label = station.name,
            enabled = enabled,
        )
    }
}
