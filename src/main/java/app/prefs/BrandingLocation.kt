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
}

/** When a station id was scanned; AppPreferences keeps those of the last ten minutes. */
@Serializable
data class StationTimestamp(
    @Serializable(with = OffsetDateTimeSerializer::class)
    val time: OffsetDateTime,
)
