/*
 * Decodes one transport's asset metadata from JSON, with every PartnerAssets value read through
 * PartnerAssetsSerializer because of the file-level annotation. Only id and color are required.
 * Icon, group icon and translation key stay private and are read through getters that build a
 * default from the id when the JSON left them out.
 */
@file:UseSerializers(PartnerAssetsSerializer::class)

package at.mobility.resources.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers

@Serializable
data class TransportAssets(
    @SerialName("id")
    val id: String,
    @SerialName("icon")
    private val iconAssets: PartnerAssets? = null,
    @SerialName("secondary_icon")
    val secondaryIconAssets: PartnerAssets? = null,
    @SerialName("group_icon")
    private val groupAssets: PartnerAssets? = null,
    @SerialName("image")
    val imageAssets: PartnerAssets? = null,
    @SerialName("color")
    val colorAssets: PartnerAssets,
    @SerialName("complementary_color")
    val complementaryColor: PartnerAssets? = null,
    @SerialName("translation_key")
    private val translationKey: PartnerAssets? = null,
    @SerialName("priority")
    val priority: String? = null,
    @SerialName("type")
    val type: String? = null,
    @SerialName("icon_style")
    val iconStyle: IconStyle? = null,
    @SerialName("rendering_mode")
    val renderingMode: RenderingMode? = null,
) {
    /**
     * Builds a new default on every read and never stores it; for id "bus" with no icon, the
     * result's first argument is "icon_transport_bus".
     */
    val iconAssetsOrDefault: PartnerAssets
        get() = iconAssets ?: createIconAssets(id)

    // Missing group assets fall back to the transport's icon assets.
    val groupAssetsOrDefault: PartnerAssets
        get() = groupAssets ?: createIconAssets(id)

    /**
     * Falls back to a key made from the id, such as "transportation_label.bus".
     */
    val translationKeyOrDefault: PartnerAssets
        get() = translationKey ?: createLabelAssets(id)

    companion object {
        fun createIconAssets(id: String) = PartnerAssets("icon_transport_$id", null, null)
        fun createLabelAssets(id: String) = PartnerAssets("transportation_label.$id", null, null)
    }
}
