package app.error

import action.ActionStyle
import action.ActionType
import action.IntentAction
import app.actions.ActionButton
import app.actions.ActionGroup
import app.actions.ButtonStyle
import app.ticketing.Text
import error.ui.GenericUiData
import error.ui.toGenericUiData

/** What a screen shows for a failed load: the error's screen data and the buttons offered with it. */
data class ErrorState(val uiData: GenericUiData, val actions: ActionGroup?)

/** This error as a screen shows it, with one retry button titled [retryTitle]. */
fun Throwable.toErrorState(retryTitle: Text): ErrorState =
    ErrorState(
        toGenericUiData(retryTitle),
        ActionGroup(listOf(ActionButton(ActionType.RETRY.value, retryTitle, ButtonStyle.PRIMARY, "retry"))),
    )

/**
 * This state as the blip sheets show it: its screen data (with its retry) and its other buttons as intent
 * actions, which run what the screen registered for their type.
 */
fun ErrorState.toSheetErrorState(): errors.ErrorState =
    errors.ErrorState(
        uiData,
        actions?.buttons.orEmpty().filter { it.value != ActionType.RETRY.value }.map { button ->
            IntentAction(button.value, button.title, button.style.toActionStyle(), button.id, button.subtitle, null, null, null, true)
        },
    )

/** The action style whose button style is this one (the action styles give their buttons one step lower). */
private fun action.ButtonStyle.toActionStyle(): ActionStyle = when (this) {
    is action.ButtonStyle.Tertiary -> ActionStyle.SECONDARY
    is action.ButtonStyle.Plain -> ActionStyle.TERTIARY
    else -> ActionStyle.PRIMARY
}
