package app.prefs

import app.model.Coordinate
import app.serialization.OffsetDateTimeSerializer
import java.time.OffsetDateTime
import kotlinx.serialization.Serializable

/**
 * The last location that decided the app's branding zone, with when it was seen, or the install
 * referrer that decided it.
 */
@Serializable
data class BrandingLocation(
    val coordinate: Coordinate?,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val time: OffsetDateTime,
    val referrer: String? = null,
) {
    /**
     * Seen more than 30 days ago (the developer settings make a location stale by moving its time
     * 30 days back): it no longer decides the branding zone or region.
     */
    val isStale: Boolean
        get() = time.isBefore(OffsetDateTime.now().minusDays(30))

    companion object {
        /** [copy] with its default-argument mask, as Java callers call it: a set bit keeps that field as it is. */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(location: BrandingLocation, coordinate: Coordinate?, time: OffsetDateTime?, referrer: String?, mask: Int, marker: Void?): BrandingLocation =
            location.copy(
                if (mask and 1 != 0) location.coordinate else coordinate,
                if (mask and 2 != 0) location.time else time!!,
                if (mask and 4 != 0) location.referrer else referrer,
            )
    }
}

/** When a station id was scanned; AppPreferences keeps those of the last ten minutes. */
@Serializable
data class StationTimestamp(
    @Serializable(with = OffsetDateTimeSerializer::class)
    val time: OffsetDateTime,
)
