package at.mobility.ui.widget

import action.Action
import action.ActionStyle
import app.model.AlertDialogContent
import app.ticketing.Text

/**
 * The titles of an alert page's buttons: with partner actions, the first action of the button's style
 * (the one its click runs); without, the alert's own button text. Null means the page shows no such title.
 */
object AlertButtonTitles {
    @JvmStatic
    fun primaryButtonTitle(alert: AlertDialogContent): Text? = titleOf(alert, ActionStyle.PRIMARY) ?: alert.positiveButtonText

    @JvmStatic
    fun secondaryButtonTitle(alert: AlertDialogContent): Text? = titleOf(alert, ActionStyle.SECONDARY) ?: alert.negativeButtonText

    private fun titleOf(alert: AlertDialogContent, style: ActionStyle): Text? =
        alert.actions?.actions?.filterIsInstance<Action>()?.firstOrNull { it.style == style }?.displayTitle
}
