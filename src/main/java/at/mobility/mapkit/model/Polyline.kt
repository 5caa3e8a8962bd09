/*
 * Serializable record pairing a polyline string with integer duration and distance.
 */
package at.mobility.mapkit.model

import kotlinx.serialization.Serializable

@Serializable
data class Polyline(
    val polyline: String,
    val duration: Int,
    val distance: Int)
