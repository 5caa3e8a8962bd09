package errors

import action.ActionName
import action.ActionType
import action.ButtonStyle
import actions.ButtonAction
import app.ticketing.Text
import error.ui.GenericUiData
import error.ui.toGenericUiData

/**
 * What a screen shows for a failed load: the error's screen data, and its actions (a retry action becomes a
 * [ButtonAction] of type RETRY, which the screen runs itself), then [furtherActions].
 */
class ErrorState(val uiData: GenericUiData, private val furtherActions: List<Any> = emptyList()) {
    val actions: List<Any>?
        get() {
            val retry = uiData.inlineAction?.takeIf { it.parseCondition() == ActionName.RETRY }
                ?.let { ButtonAction(ActionType.RETRY.value, it.displayTitle ?: Text.Plain(""), ButtonStyle.PRIMARY) }
            val all = listOfNotNull(retry) + uiData.actions.orEmpty() + furtherActions
            return all.ifEmpty { null }
        }

    companion object {
        /** The error shown when nothing more is known. */
        fun generic(): ErrorState = ErrorState(Exception().toGenericUiData())
    }
}

/** This error as the screen shows it, or [fallback] when there is none. */
fun Throwable?.toErrorState(fallback: ErrorState): ErrorState = this?.let { ErrorState(it.toGenericUiData()) } ?: fallback
