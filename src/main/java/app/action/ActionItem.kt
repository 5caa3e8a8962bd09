@file:JvmName("ActionItems")

package app.action

import action.Action
import action.ActionType
import app.ticketing.Text
import app.ticketing.UIImage

/** Where an action row belongs on a screen. */
enum class ActionCategory { Feedback, Station }

/** One action row of a screen: its icon, title, subtitle and what a tap does. */
class ActionItem(
    val id: String?,
    val icon: UIImage?,
    val type: ActionType,
    val title: Text,
    val subtitle: Text?,
    val category: ActionCategory,
    val label: Text? = null,
    val onClick: () -> Unit,
)

/** The row of a partner [Action]: its title and icon; a tap hands the action to [onClick]. */
fun Action.toActionItem(subtitle: Text? = leftSubtitle, onClick: (Action) -> Unit): ActionItem =
    ActionItem(trackingName, resolveIcon(), ActionType.INTERNAL, displayTitle, subtitle, ActionCategory.Station) { onClick(this) }
