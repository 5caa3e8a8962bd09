/*
 * Lists the two rendering modes, read from the JSON strings "original" and "template".
 */
package at.mobility.resources.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class RenderingMode {
    @SerialName("original") ORIGINAL,
    @SerialName("template") TEMPLATE
}
