@file:JvmName("ErrorForms")

package error.ui

import action.ActionName
import app.ticketing.Text

/**
 * Kotlin form of [ErrorMapper.toGenericUiDataWithRetry]: the screen data for this error, whose action (when the
 * mapper makes one) is a retry, titled [actionTitle] or the retry text.
 */
fun Throwable.toGenericUiData(actionTitle: Text? = null): GenericUiData =
    ErrorMapper.toGenericUiDataWithRetry(this, actionTitle, null, null, ActionName.RETRY)

/** The error as the message a snackbar shows: the message of its screen data. */
fun Throwable.mapError(): ErrorMessage = ErrorMessage(toGenericUiData().message)

/** An error's message; null when the mapper gives none. */
class ErrorMessage(val messageText: Text?)
