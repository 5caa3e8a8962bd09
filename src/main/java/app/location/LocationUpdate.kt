package app.location

import app.model.Coordinate

/** One fix of the user's location. */
class LocationUpdate(val coordinate: Coordinate)
