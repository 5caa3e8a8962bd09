package app.tracking

/** The tracked screen under the name the rental ticket detail gives it. */
typealias TrackingScreen = Screen

/** The tracking of a sheet screen: its [TrackingData] (the welcome screen's form of it). */
class ScreenTracking(val trackingData: TrackingData) {
    companion object {
        /** No tracking (the summary's departure step tracks no screen of its own): the empty tracking data. */
        fun none(): ScreenTracking = ScreenTracking(TrackingData.EMPTY)
    }
}

/** The tracking of a sheet: the [screen] and its [category]. */
fun TrackingScreen(screen: Screen, category: String): ScreenTracking = ScreenTracking(TrackingData(screen, category))
