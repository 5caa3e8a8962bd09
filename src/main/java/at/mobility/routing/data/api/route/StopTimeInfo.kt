package at.mobility.routing.data.api.route

import kotlinx.serialization.Serializable
import app.serialization.OffsetDateTimeSerializer as TimestampSerializer
import java.time.OffsetDateTime as Timestamp

/**
 * Only planned is required when decoding; live, estimated and range default to null when absent,
 * so callers should read liveOrPlanned rather than assume a live time exists.
 */
@Serializable
data class StopTimeInfo(
    @Serializable(with = TimestampSerializer::class)
    val planned: Timestamp,
    @Serializable(with = TimestampSerializer::class)
    val live: Timestamp? = null,
    val estimated: Boolean? = null,
    val range: StopTimeInfoRange? = null,
) {
    /** The live time when known, otherwise the planned one. */
    val liveOrPlanned: Timestamp get() = live ?: planned
}
