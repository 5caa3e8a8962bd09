package app.location2

import app.model.Coordinate

/**
 * One fix of the fused location provider: position in degrees, accuracy in metres.
 */
data class GpsLocation(val latitude: Double, val longitude: Double, val accuracy: Float) {

    fun toLatLng(): Coordinate = Coordinate(latitude, longitude)
}
