package app.routing.model

import kotlinx.serialization.Serializable

/**
 * Answer of the routing API's locations call.
 */
@Serializable
class LocationsResponse
