/*
 * Names what an Action does when triggered; JSON carries the lowercase serial names.
 */
package at.mobility.core.support

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class ActionEventType {
    @SerialName("continue")
    CONTINUE,

    @SerialName("url")
    URL,
}
