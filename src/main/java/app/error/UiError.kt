package app.error

import error.ui.GenericUiData
import error.ui.toGenericUiData

/** The error a screen shows: the app's generic error data. */
typealias UiError = GenericUiData

fun Throwable.toUiError(): UiError = toGenericUiData()
