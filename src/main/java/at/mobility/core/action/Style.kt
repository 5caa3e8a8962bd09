/*
 * Three style hints with lowercase JSON names; toButtonStyle maps each one to the
 * ActionButtonStyle of the same name.
 */
package at.mobility.core.action

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/// A style hint for an action
@Serializable
enum class Style {

    @SerialName("primary")
    PRIMARY,

    @SerialName("secondary")
    SECONDARY,

    @SerialName("tertiary")
    TERTIARY;

    fun toButtonStyle(): ActionButtonStyle {
        // The when is exhaustive, so a new constant won't compile until it gets a mapping here.
        return when (this) {
            PRIMARY -> ActionButtonStyle.Primary
            SECONDARY -> ActionButtonStyle.Secondary
            TERTIARY -> ActionButtonStyle.Tertiary
        }
    }
}
