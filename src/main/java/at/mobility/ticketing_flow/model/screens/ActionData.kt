/*
 * Models the two kinds of action a ticketing-flow screen can offer; both are read from JSON and,
 * being Parcelable, can be passed between Android components.
 */
package at.mobility.ticketing_flow.model.screens

import android.os.Parcelable

import at.mobility.resources.util.UIText
import at.mobility.resources.util.UITextSerializer

import at.mobility.ticketing_flow.subflows.ActionDataSerializer

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding the sealed type goes through ActionDataSerializer rather than the default polymorphic
 * serializer.
 */
@Serializable(with = ActionDataSerializer::class)
sealed class ActionData : Parcelable {
    /**
     * Only id and label are required; asset_id, color and text_color fall back to null when
     * absent.
     */
    @Serializable
    @Parcelize
    data class SubFlow(
        @SerialName("id") val id: String,
        @SerialName("label") val label: String,
        @SerialName("asset_id") val iconId: String? = null,
        @SerialName("color") val color: String? = null,
        @SerialName("text_color") val textColor: String? = null,
    ) : ActionData()

    /**
     * Also requires a headline, decoded by UITextSerializer, and the JSON "url", which lands in
     * recognizeUrl.
     */
    @Serializable
    @Parcelize
    data class ScanSubFlow(
        @SerialName("id") val id: String,
        @SerialName("label") val label: String,
        @Serializable(with = UITextSerializer::class)
        @SerialName("headline") val headline: UIText,
        @SerialName("url") val recognizeUrl: String,
        @SerialName("asset_id") val iconId: String? = null,
        @SerialName("color") val color: String? = null,
        @SerialName("text_color") val textColor: String? = null,
    ) : ActionData()
}
