/*
 * Wraps one Trip under the serialized key "data", the property's name.
 */
package at.mobility.routing.trips.model

import kotlinx.serialization.Serializable

@Serializable
class TripEnvelopeJson(
    val data: Trip
)
