package app.location.viewmodel

import app.map.camera.ReferencedCameraUpdate

/**
 * Resolves the camera update that the map opens with; null keeps the camera where it is.
 */
interface ResultMapper {
    suspend fun resolve(): ReferencedCameraUpdate?
}
