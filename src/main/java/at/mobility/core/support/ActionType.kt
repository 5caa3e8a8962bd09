/*
 * Ranks an Action as primary or secondary; JSON carries the lowercase serial names.
 */
package at.mobility.core.support

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class ActionType {
    @SerialName("primary")
    PRIMARY,

    @SerialName("secondary")
    SECONDARY,
}
