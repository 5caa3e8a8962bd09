package app.error

import action.ActionType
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
