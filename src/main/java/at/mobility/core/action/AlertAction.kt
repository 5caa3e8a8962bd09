/*
 * Describes a partner action holding an alert title and message plus the shared title, style, icon
 * and tracking fields, parcelable and JSON-serializable with snake_case keys set through
 * SerialName.
 */
package at.mobility.core.action

import at.mobility.core.util.ParcelableJson
import at.mobility.resources.util.UIText
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class AlertAction(
    override val title: UIText,
    @SerialName("asset_id")
    override val assetId: String? = null,
    override val style: Style = Style.TERTIARY,
    @SerialName("alert_title")
    val alertTitle: UIText? = null,
    @SerialName("alert_message")
    val alertMessage: String,
    @SerialName("tracking_name")
    override val trackingName: String,
    var disabled: Boolean,
    override val subtitle: UIText? = null,
    @SerialName("icon_url")
    override val iconUrl: String? = null
) : PartnerAction() {
    /**
     * Computed on each read from the mutable disabled flag, so setting disabled to true makes this
     * false.
     */
    override val isEnabled: Boolean
        get() = !disabled

    /**
     * Ignores the supplied data and returns this same instance.
     */
    override fun withData(data: ParcelableJson): PartnerAction = this
}
