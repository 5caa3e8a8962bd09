package geo

import app.model.distanceBetween

/** A point on the map: the app's [app.model.Coordinate]. */
typealias Coordinates = app.model.Coordinate

/** The distance between [from] and [to] in whole metres, or null when [from] is unknown. */
fun distanceInMeters(from: Coordinates?, to: Coordinates): Int? = from?.let { distanceBetween(it, to) }

/** A box on the map: the app's [app.model.BoundingBox2]. */
typealias BoundingBox = app.model.BoundingBox2
