package app.tracking

/** The analytics screen a view model reports, with the category its events are sent under. */
class ScreenAnalytics(val screen: Screen, val category: String) {
    val trackingData: TrackingData get() = TrackingData(screen, category, emptyMap<String, Any>())
}
