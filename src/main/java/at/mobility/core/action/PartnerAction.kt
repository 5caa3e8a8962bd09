package at.mobility.core.action

import android.os.Parcelable
import at.mobility.core.util.ParcelableJson
import at.mobility.resources.util.UIText
import kotlinx.serialization.Serializable

/**
 * An action that is available to perform on a product.
 *
 * Different types of actions (e.g. rental) may have their own specialized parameters and make use of polymorphism.
 */
@Serializable(PartnerActionSerializer::class)
sealed class PartnerAction : Parcelable {
    /**
     * Main text on a partner's button element.
     */
    abstract val title: UIText
    /**
     * Actions with Style.TERTIARY are the ones PartnerActions.getTertiaryActions returns.
     */
    abstract val style: Style
    abstract val trackingName: String?

    /**
     * Optional secondary information on a partner's button element.
     */
    abstract val subtitle: UIText?

    /**
     * Optional URL of an icon for a partner's button element.
     */
    abstract val iconUrl: String?

    /**
     * Optional asset id.
     */
    abstract val assetId: String?
    abstract val isEnabled: Boolean

    /**
     * Adds [data] to this action's data.
     */
    abstract fun withData(data: ParcelableJson): PartnerAction
}
