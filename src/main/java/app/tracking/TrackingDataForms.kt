@file:JvmName("TrackingDataForms")

package app.tracking

/** The tracking data of a route screen ([screen] in the "route" category) with [defaultDimensions]. */
fun TrackingData(screen: Screen, defaultDimensions: Map<TrackingKey, String>): TrackingData =
    TrackingData(screen, "route", defaultDimensions)
