package at.mobility.core.action

import at.mobility.core.util.ParcelableJson
import at.mobility.resources.util.UIText
import at.mobility.resources.util.UITextSerializer
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * An action that points to a page, given by its [url] and [pageTitle]
 *
 * @property title The title of this action
 * @property assetId The optional id of this action's asset
 * @property trackingName The optional name of this action, used for tracking
 * @property style The style of this action
 * @property subtitle The optional subtitle of this action
 * @property iconUrl The optional url to the icon for this action
 * @property url The url to the page
 * @property pageTitle The title of the page
 * @property isEnabled Whether this action is enabled or not; not serialized
 *
 * @constructor Creates a [MarkupAction] from the given [title] and [url]
 */
@Parcelize
@Serializable
public data class MarkupAction(
    @Serializable(with = UITextSerializer::class)
    override val title: UIText,
    @SerialName("asset_id")
    override val assetId: String? = null,
    @SerialName("tracking_name")
    override val trackingName: String? = null,
    override val style: Style = Style.TERTIARY,
    @Serializable(with = UITextSerializer::class)
    override val subtitle: UIText? = null,
    @SerialName("icon_url")
    override val iconUrl: String? = null,
    public val url: String,
    @SerialName("page_title")
    public val pageTitle: String,
    @Transient
    override var isEnabled: Boolean = true
) : PartnerAction() {

    /** This action holds no data to apply, so it stays as it is. */
    override fun withData(data: ParcelableJson): PartnerAction {
        // The same instance comes back, not a copy. Since isEnabled is a mutable var, setting it
        // on the result also changes this action. It also means url, pageTitle and every other
        // field pass through unchanged whatever the data holds.
        return this
    }
}
