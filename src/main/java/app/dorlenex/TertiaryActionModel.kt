package app.dorlenex

import action.ActionType

/** The accessory of a quick link row: a drag handle while the list is edited, else the arrow into its detail. */
object TertiaryActionModel {
    fun actionType(editModeEnabled: Boolean): ActionType =
        if (editModeEnabled) ActionType.DRAG_AND_DROP else ActionType.INTERNAL
}
