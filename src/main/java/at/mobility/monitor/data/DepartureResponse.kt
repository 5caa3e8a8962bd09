/*
 * Wraps a list of per-station departure groups, serializable with both kotlinx.serialization and
 * Java serialization.
 */
package at.mobility.monitor.data

import java.io.Serializable

@kotlinx.serialization.Serializable
data class DepartureResponse(
    val data: List<Departures>,
) : Serializable
