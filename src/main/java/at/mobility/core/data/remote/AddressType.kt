/*
 * Maps the wire strings for a location's kind to enum constants, so kotlinx.serialization can
 * encode and decode them.
 */
package at.mobility.core.data.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class AddressType {
    @SerialName("poi")
    POI,
    @SerialName("address")
    ADDRESS,
    @SerialName("station")
    STATION,
    @SerialName("favorite")
    FAVORITE,
    /**
     * This wire name has a space rather than an underscore, unlike geo_point and general_area.
     */
    @SerialName("current position")
    CURRENT_POSITION,
    @SerialName("history")
    HISTORY,
    @SerialName("meta")
    META,
    @SerialName("geo_point")
    GEO_POINT,
    @SerialName("general_area")
    GENERAL_AREA
}
