package app.tracking

/** The tracked screen under the name the rental ticket detail gives it. */
typealias TrackingScreen = Screen
