package at.mobility.core.markup.model

import at.mobility.core.action.SerializablePartnerAction
import app.model.Message
import at.mobility.core.markup.data.Details
import at.mobility.core.markup.data.HeadingWithImage
import at.mobility.core.markup.data.Icons
import at.mobility.core.markup.data.Image
import at.mobility.core.markup.data.Stats
import at.mobility.core.markup.model.MarkupElement.Action
import at.mobility.core.markup.model.MarkupElement.BigFeature
import at.mobility.core.markup.model.MarkupElement.Features
import at.mobility.core.markup.model.MarkupElement.Fields
import at.mobility.core.markup.model.MarkupElement.Heading
import at.mobility.core.markup.model.MarkupElement.MarkupDetails
import at.mobility.core.markup.model.MarkupElement.MarkupHeadingWithImage
import at.mobility.core.markup.model.MarkupElement.MarkupIcons
import at.mobility.core.markup.model.MarkupElement.MarkupImage
import at.mobility.core.markup.model.MarkupElement.MarkupMessage
import at.mobility.core.markup.model.MarkupElement.MarkupStats
import at.mobility.core.markup.model.MarkupElement.Paragraph
import at.mobility.core.markup.model.MarkupElement.Separator
import at.mobility.core.model.Feature
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Wire form of one markup element: each field is a possible element kind, and a payload is
 * expected to set exactly one. All default to null, so absent keys deserialize fine.
 */
@Serializable
class SerializableMarkupElement(
    val heading: String? = null,
    val paragraph: String? = null,
    val separator: JsonObject? = null, // only its presence matters
    val action: SerializablePartnerAction? = null,
    val fields: List<Field>? = null,
    @SerialName("big_feature")
    val bigFeature: Feature? = null,
    val features: List<Feature>? = null,
    val message: Message? = null,
    val details: Details? = null,
    @SerialName("heading_with_image")
    val headingWithImage: HeadingWithImage? = null,
    val icons: Icons? = null,
    val stats: Stats? = null,
    val image: Image? = null,
) : java.io.Serializable {

    /**
     * Picks the first non-null field in the order listed, so if several are set, heading wins over
     * paragraph, and so on down to image. If none is set, or only an action whose
     * toPartnerAction() returns null, the list is empty and the result is null.
     * Every non-null candidate is still built before firstOrNull() picks one.
     */
    fun toMarkupElement(): MarkupElement? =
        listOfNotNull(
            heading?.let { Heading(it) },
            paragraph?.let { Paragraph(it) },
            separator?.let { Separator },
            action?.toPartnerAction()?.let { Action(it) },
            fields?.let { Fields(it) },
            bigFeature?.let { BigFeature(it) },
            features?.let { Features(it) },
            message?.let { MarkupMessage(it) },
            details?.let { MarkupDetails(it) },
            headingWithImage?.let { MarkupHeadingWithImage(it) },
            icons?.let { MarkupIcons(it) },
            stats?.let { MarkupStats(it) },
            image?.let { MarkupImage(it) },
        )
            .firstOrNull()
}
