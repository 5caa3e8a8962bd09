/*
 * Defines the closed set of markup element kinds, each a parcelable wrapper around one payload.
 * Each kind is turned into a SerializableMarkupElement by filling only the named argument that
 * matches it. Most payloads are passed through unchanged. Action converts its payload first, and
 * Separator becomes an empty JsonObject.
 */
package at.mobility.core.markup.model

import android.os.Parcelable
import at.mobility.core.action.PartnerAction
import at.mobility.core.action.SerializablePartnerAction
import app.model.Message
import at.mobility.core.markup.data.Details
import at.mobility.core.markup.data.HeadingWithImage
import at.mobility.core.markup.data.Icons
import at.mobility.core.markup.data.Image
import at.mobility.core.markup.data.Stats
import at.mobility.core.model.Feature
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.json.JsonObject

/**
 * Being sealed lets the when in toSerializable cover every variant without an else branch, so a
 * new variant will not compile until it gets its own branch there.
 */
sealed class MarkupElement : Parcelable {

    @Parcelize
    data class Heading(val value: String) : MarkupElement()

    @Parcelize
    data class Paragraph(val value: String) : MarkupElement()

    /**
     * This is the only variant whose payload is converted, through
     * SerializablePartnerAction.fromPartnerAction, rather than passed on as is.
     */
    @Parcelize
    data class Action(val value: PartnerAction) : MarkupElement()

    @Parcelize
    data class Fields(val value: List<Field>) : MarkupElement()

    @Parcelize
    data class BigFeature(val value: Feature) : MarkupElement()

    @Parcelize
    data class Features(val value: List<Feature>) : MarkupElement()

    /**
     * Separator carries no data and is a single shared object instance, so its serialized form is
     * just an empty JsonObject marker.
     */
    @Parcelize
    object Separator : MarkupElement()

    @Parcelize
    data class MarkupMessage(val value: Message) : MarkupElement()

    @Parcelize
    data class MarkupDetails(val value: Details) : MarkupElement()

    @Parcelize
    data class MarkupHeadingWithImage(val value: HeadingWithImage) : MarkupElement()

    @Parcelize
    data class MarkupIcons(val value: Icons) : MarkupElement()

    @Parcelize
    data class MarkupStats(val value: Stats) : MarkupElement()

    @Parcelize
    data class MarkupImage(val value: Image) : MarkupElement()

    /**
     * The content is kept only as a raw JSON string, with no typed payload.
     */
    @Parcelize
    data class Unhandled(val jsonString: String) : MarkupElement()

    // Unhandled elements have no serializable form and map to null.
    fun toSerializable(): SerializableMarkupElement? = when (this) {
        is Heading -> SerializableMarkupElement(heading = value)
        is Paragraph -> SerializableMarkupElement(paragraph = value)
        is Action -> SerializableMarkupElement(action = SerializablePartnerAction.fromPartnerAction(value))
        is Fields -> SerializableMarkupElement(fields = value)
        is BigFeature -> SerializableMarkupElement(bigFeature = value)
        is Features -> SerializableMarkupElement(features = value)
        is Separator -> SerializableMarkupElement(separator = JsonObject(mapOf()))
        is MarkupMessage -> SerializableMarkupElement(message = value)
        is MarkupDetails -> SerializableMarkupElement(details = value)
        is MarkupHeadingWithImage -> SerializableMarkupElement(headingWithImage = value)
        is MarkupIcons -> SerializableMarkupElement(icons = value)
        is MarkupStats -> SerializableMarkupElement(stats = value)
        is MarkupImage -> SerializableMarkupElement(image = value)
        is Unhandled -> null
    }
}
