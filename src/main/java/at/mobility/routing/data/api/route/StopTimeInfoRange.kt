package at.mobility.routing.data.api.route

import kotlinx.serialization.Serializable
import app.serialization.OffsetDateTimeSerializer as TimestampSerializer
import java.time.OffsetDateTime as Timestamp

/**
 * Both bounds are required and decoded with TimestampSerializer; the code does not check that from
 * precedes to.
 */
@Serializable
data class StopTimeInfoRange(
    @Serializable(with = TimestampSerializer::class)
    val from: Timestamp,
    @Serializable(with = TimestampSerializer::class)
    val to: Timestamp,
)
