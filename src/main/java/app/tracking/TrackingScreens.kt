package app.tracking

/** The tracked screen under the name the rental ticket detail gives it. */
typealias TrackingScreen = Screen

/** The tracking of a sheet screen: its [TrackingData] (the welcome screen's form of it). */
class ScreenTracking(val trackingData: TrackingData)

/** The tracking of a sheet: the [screen] and its [category]. */
fun TrackingScreen(screen: Screen, category: String): ScreenTracking = ScreenTracking(TrackingData(screen, category))
