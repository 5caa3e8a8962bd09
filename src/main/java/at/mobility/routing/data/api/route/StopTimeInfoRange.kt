package at.mobility.routing.data.api.route

import kotlinx.serialization.Serializable
import serializers.TimestampSerializer
import time.Timestamp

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
