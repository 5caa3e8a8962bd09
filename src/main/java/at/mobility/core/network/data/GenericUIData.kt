/*
 * Describes a generic screen payload (page title, title, message, image, an inline action and a
 * list of actions) that is read from JSON with snake_case keys and passed between Android
 * components as a Parcelable. The companion's factories build preset error screens from resource
 * strings and drawables. Each factory passes its action title and id to withAction, which turns a
 * title into a single primary action. Callers can then pick an action out with findActionByStyle.
 */
package at.mobility.core.network.data

import android.os.Parcelable
import at.mobility.core.action.ActionId
import at.mobility.core.action.IntentAction
import at.mobility.core.action.PartnerAction
import at.mobility.core.action.PartnerActions
import at.mobility.core.action.Style
import at.mobility.resources.util.UIImage
import at.mobility.resources.util.UIText
import at.mobility.resources.util.UITextSerializer
import at.mobility.resources.util.toUIImage
import at.mobility.resources.util.toUIText
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import res.R
import serializers.PartnerActionSerializer

/**
 * Every field defaults to null, so any key may be missing from the JSON. Message and inlineAction
 * use custom serializers, while the other fields use their types' own ones.
 */
@Parcelize
@Serializable
data class GenericUIData(
        @SerialName("page_title")
        val pageTitle: UIText? = null,
        val title: UIText? = null,
        @Serializable(with = UITextSerializer::class)
        val message: UIText? = null,
        @SerialName("image_url")
        val image: UIImage? = null,
        @SerialName("inline_action")
        @Serializable(with = PartnerActionSerializer::class)
        val inlineAction: PartnerAction? = null,
        val actions: PartnerActions? = null
): Parcelable {
        /**
         * Returns the first action in list order whose style matches, or null when actions is null
         * or nothing matches. The inlineAction is never checked.
         */
        fun findActionByStyle(style: Style): PartnerAction? {
                return actions?.firstOrNull { it.style == style }
        }

        /**
         * In each factory any default can be overridden, and passing a null actionTitle leaves the
         * result with no actions.
         */
        companion object {
                /**
                 * ActionTitle defaults to null here, so by default this screen carries no action
                 * even though actionId is RETRY.
                 */
                fun noInternetError(
                        image: UIImage? = R.drawable.artwork_no_internet.toUIImage(),
                        title: UIText? = R.string.error_no_internet_title.toUIText(),
                        message: UIText? = R.string.error_no_internet.toUIText(),
                        actionTitle: UIText? = null,
                        actionId: ActionId = ActionId.RETRY
                ): GenericUIData = GenericUIData(title = title, message = message, image = image).withAction(actionTitle, actionId)

                /**
                 * Unlike noInternetError, this defaults to a retry title, so it gets one primary
                 * RETRY action unless the caller passes null.
                 */
                fun objectNotFoundError(
                        image: UIImage? = R.drawable.artwork_something_wrong.toUIImage(),
                        title: UIText? = R.string.error_object_not_found_headline.toUIText(),
                        message: UIText? = R.string.error_object_not_found_description.toUIText(),
                        actionTitle: UIText? = R.string.action_retry.toUIText(),
                        actionId: ActionId = ActionId.RETRY,

                        ) = GenericUIData(title = title, message = message, image = image).withAction(actionTitle, actionId)

                /**
                 * Also defaults to one primary RETRY action, but titled with the try-again string.
                 */
                fun nearbyConnectionError(
                        image: UIImage? = R.drawable.nearby_connection_error.toUIImage(),
                        title: UIText? = R.string.nearby_root_error_title.toUIText(),
                        message: UIText? = R.string.nearby_root_error_message.toUIText(),
                        actionTitle: UIText? = R.string.action_try_again.toUIText(),
                        actionId: ActionId = ActionId.RETRY
                ) = GenericUIData(title = title, message = message, image = image).withAction(actionTitle, actionId)
        }

        // Replaces the actions with a single primary action titled [text], or clears them when [text] is null.
        fun withAction(text: UIText?, actionId: ActionId) =
                copy(actions = text?.let { PartnerActions(listOf(IntentAction(actionId.value, text, Style.PRIMARY, null, null, null, null))) })
}
