package camera

import app.map.camera.CoordinateCameraRequest
import app.map.camera.ReferencedCameraUpdate
import geo.Coordinates

/** Where a screen asks the map camera to go. */
sealed class CameraTarget {
    /** The map's camera update for this target. */
    abstract fun toCameraUpdate(): ReferencedCameraUpdate
}

/** Brings [location] into view. */
data class LocationTarget(val location: Coordinates) : CameraTarget() {
    override fun toCameraUpdate(): ReferencedCameraUpdate = CoordinateCameraRequest(location)
}
