package app.place

/** A place on the map: anything with a coordinate and a marker. */
typealias MapLocation = blips.Coordinated
