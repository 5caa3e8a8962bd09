package app.routing.model

import kotlinx.serialization.Serializable

/**
 * Answer of the routing API's nearby_address call.
 */
@Serializable
class NearbyAddressResponse
