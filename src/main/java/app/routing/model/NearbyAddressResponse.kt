package app.routing.model

import app.model.Location2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Answer of the routing API's nearby_address call: the address nearest to the asked coordinate, in
 * the backend's data envelope.
 */
@Serializable
class NearbyAddressResponse(val data: @Serializable(with = NearbyAddressSerializer::class) Location2? = null)

internal object NearbyAddressSerializer : KSerializer<Location2> by (Location2.Serializer.INSTANCE as KSerializer<Location2>)
