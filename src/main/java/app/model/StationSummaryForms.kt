@file:JvmName("StationSummaryForms")

package app.model

import app.device.util.LocationUtils

/** A station with its favourite state, as the station detail screen stars it. */
typealias StationSummary = Favorite<Station>

typealias TransportMode = Line.TransportationMode

/** The distance between [from] and [to] in whole metres. */
fun distanceBetween(from: Coordinate, to: Coordinate): Int =
    LocationUtils.distanceMeters(from.latitude, from.longitude, to.latitude, to.longitude)
