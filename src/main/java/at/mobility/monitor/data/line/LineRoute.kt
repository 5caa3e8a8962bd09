/*
 * Serializable wrapper whose data key holds the list of a line's stops.
 */
package at.mobility.monitor.data.line

import kotlinx.serialization.Serializable

@Serializable
data class LineRoute(
    val data: List<LineStop>
)
