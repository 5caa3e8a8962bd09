package app.blip.detail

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
    )
}

/** [OffsetDateTimeSerializer] as the serializer class the annotation names. */
object RefreshAtSerializer : KSerializer<OffsetDateTime> by OffsetDateTimeSerializer.INSTANCE

/** The detail of a rental booking; [refreshAt] is when it should be loaded again. */
class RentalBlipDetail(booking: BlipDetailResult.Booking, val refreshAt: OffsetDateTime?) : BlipDetail(
    id = booking.id,
    name = booking.name,
    subtitle = booking.subtitle,
    address = booking.address,
    location = if (booking.latitude != null && booking.longitude != null) Coordinates(booking.latitude, booking.longitude) else null,
)
