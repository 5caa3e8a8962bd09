package at.mobility.core.action

import at.mobility.core.util.ParcelableJson
import at.mobility.resources.util.UIText
import at.mobility.resources.util.UITextSerializer
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * An action that doesn't do anything and only holds texts.
 *
 * @property assetId The optional id of this action's asset
 * @property style The style of this action
 * @property iconUrl The optional url to the icon for this action
 * @property trackingName The optional name of this action, used for tracking
 * @property leftText The text on the left side
 * @property rightText The optional text on the right side
 * @property leftSubtitle The subtitle on the left side
 * @property rightSubtitle The optional subtitle on the right side
 * @property isEnabled Whether this action is enabled or not; not serialized
 *
 * @constructor Creates a [NoopAction] from the given left text lines
 */
@Parcelize
@Serializable
public data class NoopAction(
    @SerialName("asset_id")
    override val assetId: String? = null,
    override val style: Style = Style.PRIMARY,
    @SerialName("icon_url")
    override val iconUrl: String? = null,
    @SerialName("tracking_name")
    override var trackingName: String? = null,
    @SerialName("left_text")
    @Serializable(with = UITextSerializer::class)
    public val leftText: UIText,
    @SerialName("right_text")
    @Serializable(with = UITextSerializer::class)
    public val rightText: UIText? = null,
    @SerialName("left_subtitle")
    @Serializable(with = UITextSerializer::class)
    public val leftSubtitle: UIText,
    @SerialName("right_subtitle")
    @Serializable(with = UITextSerializer::class)
    public val rightSubtitle: UIText? = null,
    @Transient
    override var isEnabled: Boolean = true
) : PartnerAction() {

    /**
     * Derived from leftText on every read. It has no backing field and is not a constructor
     * parameter, so it is neither serialized nor parcelled. rightText never shows up through
     * title.
     */
    override val title: UIText
        get() = leftText

    /**
     * Declared nullable by the parent, but leftSubtitle is non-null, so this getter never returns
     * null here. rightSubtitle is not reachable through subtitle and is only available directly.
     */
    override val subtitle: UIText?
        get() = leftSubtitle

    /** This action holds no data to apply, so it stays as it is. */
    override fun withData(data: ParcelableJson): PartnerAction {
        // The same instance comes back, so the mutable isEnabled and trackingName stay shared with
        // the caller's object.
        return this
    }
}
