/*
 * Gives an Image one of two sizes, read from JSON as "small" or "large".
 */
package at.mobility.core.support

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class ImageSize {
    @SerialName("small")
    SMALL,

    @SerialName("large")
    LARGE,
}
