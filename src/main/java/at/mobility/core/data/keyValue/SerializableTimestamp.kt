/*
 * Wraps one OffsetDateTime for kotlinx serialization, encoded through TimestampSerializer and
 * defaulting to the current time in VIENNA_ZONE_ID.
 */
package at.mobility.core.data.keyValue

import kotlinx.serialization.Serializable
import serializer.TimestampSerializer
import time.VIENNA_ZONE_ID
import java.time.OffsetDateTime

@Serializable
data class SerializableTimestamp(
    @Serializable(with = TimestampSerializer::class)
    val timeStamp: OffsetDateTime = OffsetDateTime.now(VIENNA_ZONE_ID),
)
