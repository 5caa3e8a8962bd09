package app.location2

/**
 * Posted on the app's event bus after the location permission and settings were checked, so
 * location observers read their state again.
 */
object GpsStatusEvent
