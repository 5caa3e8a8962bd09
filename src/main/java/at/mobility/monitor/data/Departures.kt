/*
 * Pairs a station name with its departures, serializable with both kotlinx.serialization and Java
 * serialization.
 */
package at.mobility.monitor.data

import at.mobility.monitor.data.station.Departure
import java.io.Serializable

@kotlinx.serialization.Serializable
data class Departures(
    val station: String,
    val departures: List<Departure>,
) : Serializable
