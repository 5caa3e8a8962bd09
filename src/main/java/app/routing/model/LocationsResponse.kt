package app.routing.model

import app.model.Location2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Answer of the routing API's locations call: the places found.
 */
@Serializable
class LocationsResponse(val locations: List<@Serializable(with = LocationSerializer::class) Location2> = emptyList())

/** The place's generated serializer, under the type the response names. */
@Suppress("UNCHECKED_CAST")
object LocationSerializer : KSerializer<Location2> by (Location2.Serializer.INSTANCE as KSerializer<Location2>)
