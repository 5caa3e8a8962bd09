package app.routing.model

import app.model.Location2
import kotlinx.serialization.Serializable

/**
 * Answer of the routing API's locations call: the matching locations, in the backend's data envelope (as
 * [NearbyAddressResponse]).
 */
@Serializable
class LocationsResponse(val data: List<@Serializable(with = NearbyAddressSerializer::class) Location2> = emptyList())
