package app.coordinate

import app.model.Coordinate

/**
 * Runs handle on the coordinate inside the rxMaybe block and returns its result.
 */
internal fun RequestHandler.fetchByCoordinate(coordinate: Coordinate) = kotlinx.coroutines.rx2.rxMaybe {
    handle(coordinate)
}
