package app.common

import app.error.toMessage
import app.ticketing.Text

/** [app.error.AppError] under the package the membership create screen imports it from. */
typealias AppError = app.error.AppError

/** The message of this error as a screen shows it ([toMessage]). */
fun AppError.toText(): Text = toMessage()
