/*
 * Image style enum, where kotlinx.serialization maps ROUND to and from "rounded".
 */
package at.mobility.core.data.model.blips

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ImageStyle {
    @SerialName("normal")
    NORMAL,

    @SerialName("rounded")
    ROUND
}
