package app.map.focus

import app.model.Coordinate

/** The point a screen puts in the map's focus. */
data class MapFocus(val coordinate: Coordinate)
