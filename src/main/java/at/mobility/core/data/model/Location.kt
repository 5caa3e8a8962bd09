/*
 * Describes a place exchanged with a remote service, serializable with kotlinx and passable
 * between Android components as a Parcelable. The file-level serializers handle the bounding box
 * and parts fields, and actions use their own serializer. The companion turns a SearchPoint into a
 * Location, preferring the point's own coordinate over its address coordinate.
 */
@file:UseSerializers(BoundingBoxSerializer::class, SearchLocationParts.Serializer::class)

package at.mobility.core.data.model

import android.os.Parcelable
import action.PartnerActions
import action.ActionListSerializer as PartnerActionsSerializer
import app.model.BoundingBox2 as BoundingBox
import app.model.BoundingBoxSerializer
import app.model.Coordinate
import app.model.SearchPoint
import app.promotion.CoordinateSerializer
import at.mobility.core.data.remote.AddressType
import at.mobility.core.data.remote.Status
import app.model2.SearchLocationParts
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers

@Parcelize
@Serializable
data class Location(
    @SerialName("id")
    val externalId: String? = null,
    val name: String? = null,
    val type: AddressType,
    val coordinate: Coordinate? = null,
    @SerialName("bbox")
    val boundingBox: BoundingBox? = null,
    val status: Status? = null,
    @SerialName("transport_types")
    val transportTypes: List<String>? = null,
    @SerialName("favorite_id")
    val favoriteId: String? = null,
    val parts: SearchLocationParts? = null,
    @Serializable(with = PartnerActionsSerializer::class)
    val actions: PartnerActions? = null,
) : Parcelable {

    // A location without a status counts as active.
    val isActive: Boolean
        get() = status == null || status == Status.ACTIVE

    val locationName: String?
        get() = name

    companion object {

        fun fromSearchPoint(point: SearchPoint?, name: String = ""): Location? {
            // User-location points never become a Location, so the caller gets null for them just
            // as for a null point.
            if (point == null || point.isUserLocation) return null
            val coordinate = point.coordinate
            val addressCoordinate = point.address?.coordinate
            val externalId = point.address?.externalId
            // The point's own coordinate wins when both it and the address coordinate are set, and
            // this branch leaves out the address actions.
            if (coordinate != null) {
                return Location(externalId, name, point.address?.type ?: AddressType.GEO_POINT, Coordinate(coordinate.latitude, coordinate.longitude), status = Status.ACTIVE)
            } else if (addressCoordinate != null) {
                return Location(externalId, name, point.address?.type ?: AddressType.GEO_POINT, Coordinate(addressCoordinate.latitude, addressCoordinate.longitude), status = Status.ACTIVE, actions = point.address?.actions)
            }
            // With no coordinate, an external id alone still gives a GEO_POINT Location with no
            // coordinate or status; with neither, the result is null.
            return if (externalId != null) {
                Location(externalId, name, AddressType.GEO_POINT)
            } else {
                null
            }
        }
    }
}
