package app.flow5

import app.device.EventSink
import app.ticketing.Text
import error.ui.toGenericUiData

/**
 * Kotlin form of FlowHelpers.showError: the screen shows the error as a message dialog, with the mapped
 * title; a missing message becomes empty text.
 */
fun EventSink.showError(throwable: Throwable) {
    val ui = throwable.toGenericUiData()
    dispatchEvent { ViewEvent.ShowMessageDialog(ui.message ?: Text.Plain(""), secondaryText = ui.title) }
}
