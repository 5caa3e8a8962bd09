package app.coordinate

import app.model.Coordinate
import app.model.Location2
import app.routing3.RoutingApi

/** The reverse geocoder of the device's position: the routing API's address nearest to a coordinate. */
class NearbyAddressGeocoder(private val routingApi: RoutingApi) : RequestHandler {
    override suspend fun handle(grid: Coordinate): Location2? = routingApi.getNearbyAddress(grid.latitude, grid.longitude).data
}
