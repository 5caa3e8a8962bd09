package tracking

import app.tracking.Screen
import app.tracking.ScreenTracking

// The names the summary's steps (ticketing/summary/SummarySubFlowFactory.kt) track their screens by.

/** A step's tracking: its screen and category ([ScreenTracking]). */
typealias TrackingScreen = ScreenTracking

/** The tracking of [screen] under [category]. */
fun TrackingScreen(screen: Screen, category: String): ScreenTracking = app.tracking.TrackingScreen(screen, category)
