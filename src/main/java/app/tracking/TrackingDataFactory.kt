package app.tracking

/** Tracking data of a screen in a category, with no further dimensions. */
fun TrackingData(screen: Screen, category: String): TrackingData = TrackingData(screen, category, emptyMap<String, Any>())
