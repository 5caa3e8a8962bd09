/*
 * Holds a banner's background, color and label strings, serializable but not parcelable.
 */
package at.mobility.mapkit.model

import kotlinx.serialization.Serializable

@Serializable
data class Banner(
    val background: String,
    val color: String,
    val label: String
)
