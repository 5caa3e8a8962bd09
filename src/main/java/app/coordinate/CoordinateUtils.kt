package app.coordinate

import app.model.Coordinate

/**
 * Runs handle on the coordinate inside the Hh.m_2.c block and returns its result.
 */
internal fun RequestHandler.fetchByCoordinate(coordinate: Coordinate) = Hh.m_2.c {
    handle(coordinate)
}
