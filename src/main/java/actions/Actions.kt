package actions

import action.ActionType
import action.ButtonStyle
import app.ticketing.Text
import app.ticketing.UIImage

/** Where an action item comes from: the screen itself or a partner. */
enum class ActionSource { INTERNAL, PARTNER }

/** How an action item is drawn; [Primary] items are the prominent buttons above the content. */
sealed class ActionStyle {
    object Primary : ActionStyle()
    object Secondary : ActionStyle()
    object Tertiary : ActionStyle()

    companion object {
        fun of(style: ButtonStyle?): ActionStyle = when (style) {
            is ButtonStyle.Primary -> Primary
            is ButtonStyle.Tertiary, is ButtonStyle.Plain -> Tertiary
            else -> Secondary
        }
    }
}

/** One action a screen shows: its look and what a click runs. */
data class ActionItem(
    val id: Any?,
    val image: UIImage?,
    val source: ActionSource,
    val title: Text?,
    val subtitle: Text?,
    val style: ActionStyle,
    val enabled: Boolean = true,
    val badge: Text? = null,
    val onClick: () -> Unit
) {
    val isProminent: Boolean get() = style == ActionStyle.Primary
}

/** A button the server describes by its [ActionType] value (e.g. "retry"). */
class ButtonAction(typeValue: String, val title: Text, val style: ButtonStyle) {
    val type: ActionType? = ActionType.values().firstOrNull { it.value == typeValue }
}

/** A partner action that may show the distance to its place. */
interface DistanceAction {
    val showsDistance: Boolean
}

/** This button as an action item that runs [onClick]. */
fun ButtonAction.toActionItem(onClick: () -> Unit): ActionItem =
    ActionItem(type?.value, null, ActionSource.INTERNAL, title, null, ActionStyle.of(style), onClick = onClick)
