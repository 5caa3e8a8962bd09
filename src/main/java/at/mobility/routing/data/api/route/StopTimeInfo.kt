/*
 * Models one stop's timing for kotlinx serialization: planned is required, while live, estimated
 * and range fall back to null when absent from the input.
 */
package at.mobility.routing.data.api.route

import kotlinx.serialization.Serializable
import app.serialization.OffsetDateTimeSerializer
import java.time.OffsetDateTime

@Serializable
data class StopTimeInfo(
    @Serializable(with = OffsetDateTimeSerializer::class)
    val planned: OffsetDateTime,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val live: OffsetDateTime? = null,
    val estimated: Boolean? = null,
    val range: StopTimeInfoRange? = null,
) {
    /** The live time when known, otherwise the planned one. */
    val liveOrPlanned: OffsetDateTime get() = live ?: planned
}
