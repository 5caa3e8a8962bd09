/*
 * Serializable pair of a numeric duration and a mode string.
 */
package at.mobility.rental.data

import kotlinx.serialization.Serializable

@Serializable
public data class TravelTime(
    val duration: Long,
    val mode: String
)
