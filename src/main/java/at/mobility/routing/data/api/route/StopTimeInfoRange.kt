package at.mobility.routing.data.api.route

import kotlinx.serialization.Serializable
import app.serialization.OffsetDateTimeSerializer
import java.time.OffsetDateTime

/**
 * Both bounds are required and decoded with OffsetDateTimeSerializer; the code does not check that from
 * precedes to.
 */
@Serializable
data class StopTimeInfoRange(
    @Serializable(with = OffsetDateTimeSerializer::class)
    val from: OffsetDateTime,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val to: OffsetDateTime,
)
