/*
 * Wraps a payload in which any of seven blip kinds may be set under its own key, each defaulting
 * to null, and exposes one of them by a fixed priority order.
 */
package at.mobility.core.data.model.blips

import android.os.Parcelable
import blip.Blip
import blip.MapItem
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class AnyBlip(
    private val aggregator: PartnerBlip? = null,
    val partner: PartnerBlip? = null,
    val station: BaseStationBlip? = null,
    private val city: CityBlip? = null,
    val group: PartnerBlip? = null,
    @SerialName("area_service") private val areaService: ServiceGroupBlip? = null,
    private val region: RegionBlip? = null,
) : Parcelable {

    // Every blip that is set, nulls skipped.
    private val blips: List<MapItem>
        get() = listOfNotNull(aggregator, partner, station, city, group, areaService, region)

    /**
     * Null when every field is null, otherwise the earliest set field in the order aggregator,
     * partner, station, city, group, areaService, region.
     */
    val first: MapItem?
        get() = blips.firstOrNull()


    /**
     * Skips set fields that are not a Blip, so it may return a later field than first, or null
     * while first is not.
     */
    val firstMatch: Blip?
        get() = blips.filterIsInstance<Blip>().firstOrNull()
}
