package app.map.provider

/** The rental ticket detail's name for the walk polyline provider its blip presenter base takes. */
typealias WalkPolylineMapDataProvider = map.WalkPolylineMapDataProvider
