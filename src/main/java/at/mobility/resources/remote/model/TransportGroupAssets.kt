/*
 * Decodes a transport group's id, optional priority and optional translation key. When the key is
 * absent, groupTranslationKey builds one from the id on each read, so "tram" gives
 * "transportation_group.tram".
 */
package at.mobility.resources.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TransportGroupAssets(
    @SerialName("id")
    val id: String,
    @SerialName("translation_key")
    private val translationKey: PartnerAssets? = null,
    @SerialName("priority")
    val priority: String? = null,
) {
    val groupTranslationKey: PartnerAssets
        get() = translationKey ?: createGroupAssets(id)

    companion object {
        fun createGroupAssets(id: String) = PartnerAssets("transportation_group.$id", null, null)
    }
}
