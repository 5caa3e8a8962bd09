/*
 * Describes a parcelable, JSON-serializable partner action that points to a url with an optional
 * Alert; its tracking name and enabled state are mutable after construction.
 */
package at.mobility.core.action

import at.mobility.core.util.ParcelableJson
import at.mobility.resources.util.UIText
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Only title and url lack defaults, so a decoded JSON object must supply at least those two keys.
 */
@Parcelize
@Serializable
data class CancellationAction(
    override val title: UIText,
    @SerialName("asset_id")
    override val assetId: String? = null,
    val url: String,
    val alert: Alert? = null,
    override val style: Style = Style.TERTIARY,
    @SerialName("tracking_name")
    override var trackingName: String? = null,
    override val subtitle: UIText? = null,
    @SerialName("icon_url")
    override val iconUrl: String? = null,
    // Not part of the serialized form; a decoded action always starts enabled.
    @Transient
    override var isEnabled: Boolean = true
) : PartnerAction() {
    /**
     * Ignores the supplied data and returns this same instance, so any isEnabled or trackingName
     * change made on it carries over.
     */
    override fun withData(data: ParcelableJson): PartnerAction = this
}
