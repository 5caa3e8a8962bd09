/*
 * Lists the two icon styles, read from the JSON strings "outline" and "default".
 */
package at.mobility.resources.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class IconStyle {
    @SerialName("outline") OUTLINE,
    @SerialName("default") DEFAULT
}
