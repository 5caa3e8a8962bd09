/*
 * Lists the label kinds. JSON uses the SerialName strings, while Label's Parcel path uses the
 * constant names, so each constant has two spellings that must stay stable.
 */
package at.mobility.core.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class LabelType {
    @SerialName(value = "new")
    NEW,

    @SerialName(value = "promotion")
    PROMOTION,

    /**
     * The JSON spelling "bookable" differs from the constant name, so JSON input must say
     * "bookable" to get this value.
     */
    @SerialName(value = "bookable")
    IN_APP_PURCHASE,

    @SerialName(value = "error")
    ERROR,

    @SerialName(value = "unavailable")
    UNAVAILABLE,

    @SerialName(value = "public_transport")
    PUBLIC_TRANSPORT,

    @SerialName(value = "walk")
    WALK,

    @SerialName(value = "regular")
    REGULAR,

    @SerialName(value = "disruption_info")
    DISRUPTION_INFO,

    @SerialName(value = "click_action_secondary")
    CLICK_ACTION_SECONDARY,

    @SerialName(value = "click_action_primary")
    CLICK_ACTION_PRIMARY,

    @SerialName(value = "location_picker")
    LOCATION_PICKER,

    @SerialName(value = "taxi")
    TAXI,

    @SerialName(value = "text")
    TEXT,

    @SerialName(value = "qr")
    QR,

    /**
     * Label uses this value when no type is given.
     */
    @SerialName(value = "unknown")
    UNKNOWN,
}
