/*
 * Pairs a service's id, name and type with a ServiceType payload.
 */
package at.mobility.routing.multimodal.data

import at.mobility.routing.api.RadarItemServiceSerializer
import kotlinx.serialization.Serializable
import services.ServiceType

/**
 * Encoded and decoded by RadarItemServiceSerializer, not by a generated serializer.
 */
@Serializable(with = RadarItemServiceSerializer::class)
data class RadarItemServiceJson(
    val id: String,
    val name: String,
    val type: String,
    val data: ServiceType
)
