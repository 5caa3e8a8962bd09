/*
 * Serializable stop entry combining an index, a station, an arrival of type l_2 and optional live
 * data.
 */
package at.mobility.monitor.data.line

import at.mobility.core.data.model.Station
import at.mobility.monitor.data.station.Live
import kotlinx.serialization.Serializable
import ut.l_2

/**
 * Only live has a default, so decoding fails if arrival, index or station is missing.
 */
@Serializable
data class LineStop(
    val arrival: l_2,
    val index: Int,
    val station: Station,
    val live: Live? = null
)
