package app.actions

import action.ActionButtonConfiguration
import app.ticketing.Text
import app.ticketing.UIImage

/**
 * A button a screen offers for an action: the action's type [value], its [title] and [style], the [id] it is
 * tracked by, an optional [subtitle], and what pressing it runs ([onClick], none by default).
 */
data class ActionButton(
    val value: String,
    val title: Text,
    val style: ButtonStyle,
    val id: String? = null,
    val subtitle: Text? = null,
    val onClick: (() -> Unit)? = null,
)

/** The buttons a screen shows together (an error's retry and further actions). */
data class ActionGroup(val buttons: List<ActionButton>)

/**
 * This button as a row's configuration, titled [title] (in place of the button's own), with [image] and the
 * accessory [indicator]; pressing it runs the button's [ActionButton.onClick].
 */
fun ActionButton.toConfiguration(
    title: Text = this.title,
    image: UIImage? = null,
    indicator: ActionIndicator = ActionIndicator.NONE,
): ActionButtonConfiguration =
    ActionButtonConfiguration(
        this, image, indicator.type, title, subtitle, style, null, null, null, null, true, null, null, null,
        { onClick?.invoke() }, 256 or 2048, null,
    )
