package map

/** What a screen shows on the map: the app's map data holder. */
typealias MapData = app.map.polyline.MapDataHolder

/** The walk from the user to a place, drawn on the map. */
typealias WalkPolylineMapDataProvider = app.map.polyline.WalkPolylineViewModel
