package app.blip.detail

import app.model.BoundingBox2
import app.model.ZalraBex
import app.model2.MapMarker
import app.route.RouteJson
import app.serialization.OffsetDateTimeSerializer
import geo.Coordinates
import java.time.OffsetDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The blip detail under the package the rental ticket detail names it by. */
typealias BlipDetail = blip.BlipDetail

/** A loaded detail and when it should be loaded again. */
@Serializable
data class BlipDetailResult(
    val booking: Booking? = null,
    @SerialName("refresh_at") @Serializable(with = RefreshAtSerializer::class) val refreshAt: OffsetDateTime? = null,
) {
    /** The loaded booking as the detail its sheet shows; null when the result holds none. */
    val item: BlipDetail? get() = booking?.let { RentalBlipDetail(it, refreshAt) }

    /** A rental booking as the backend sends it. */
    @Serializable
    data class Booking(
        val id: String,
        val name: String? = null,
        val subtitle: String? = null,
        val address: String? = null,
        val latitude: Double? = null,
        val longitude: Double? = null,
        /** The rented trip's route, when it has one. */
        val route: @Serializable(with = BookingRouteSerializer::class) RouteJson? = null,
        /** The area the map shows the booking in. */
        val bounds: BoundingBox2? = null,
        /** What sharing the route sends. */
        @SerialName("share_text") val shareText: String? = null,
        /** How long the booking's ticket is valid. */
        val validity: @Serializable(with = ValiditySerializer::class) blips.Validity? = null,
        /** The booking's ticket preview. */
        @SerialName("ticket_preview") val zalraBex: @Serializable(with = ZalraBexSerializer::class) ZalraBex? = null,
        /** The booking's partner actions (its validity, its ticket preview), the sheet's buttons. */
        val actions: List<@Serializable(with = action.ActionKeySerializer::class) action.Action>? = null,
    )
}

/** [OffsetDateTimeSerializer] as the serializer class the annotation names. */
object RefreshAtSerializer : KSerializer<OffsetDateTime> by OffsetDateTimeSerializer.INSTANCE

/** [RouteJson.Serializer] as the serializer class the annotation names. */
object BookingRouteSerializer : KSerializer<RouteJson> by RouteJson.Serializer.INSTANCE

/** [blips.Validity.ValiditySerializer] as the serializer class the annotation names. */
object ValiditySerializer : KSerializer<blips.Validity> by blips.Validity.ValiditySerializer.INSTANCE

/** [ZalraBex.ZalraBexSerializer] as the serializer class the annotation names. */
@Suppress("UNCHECKED_CAST")
object ZalraBexSerializer : KSerializer<ZalraBex> by (ZalraBex.ZalraBexSerializer.INSTANCE as KSerializer<ZalraBex>)

/** The detail of a rental booking; [refreshAt] is when it should be loaded again. */
class RentalBlipDetail(booking: BlipDetailResult.Booking, val refreshAt: OffsetDateTime?) : BlipDetail(
    id = booking.id,
    name = booking.name,
    subtitle = booking.subtitle,
    address = booking.address,
    location = if (booking.latitude != null && booking.longitude != null) Coordinates(booking.latitude, booking.longitude) else null,
    content = blip.BlipDetail.Content(
        bounds = booking.bounds,
        route = booking.route?.let { route ->
            val arrival = route.sections?.lastOrNull()?.lastStop?.arrival
            blip.BlipDetail.RouteSummary(route.title, booking.shareText, route.sections, arrival?.live ?: arrival?.planned)
        },
        validity = booking.validity?.let { blip.BlipDetail.Validity(it) },
        zalraBex = booking.zalraBex,
    ),
    route = booking.route,
    actions = booking.actions,
) {
    /** The route's map markers: their lines and stops are drawn on the map. */
    val polylines: List<MapMarker> get() = route?.mapMarkers.orEmpty()
}
