package app.error

import app.ticketing.Text
import error.ui.toGenericUiData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** A failure as the screens show it: the throwable and the message its error mapping gives. */
class AppError(val cause: Throwable) {
    companion object {
        fun from(throwable: Throwable): AppError = AppError(throwable)
    }
}

/** The message to show for this error; an error without one shows an empty text. */
fun AppError.toMessage(): Text = cause.toGenericUiData().message ?: Text.Plain("")

/** Launches [block] in this scope; its failures reach the scope's handler, its own finally blocks run. */
fun CoroutineScope.launchBlock(block: suspend CoroutineScope.() -> Unit): Job = launch(block = block)
