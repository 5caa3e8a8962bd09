package app.device.util

import app.ticketing.Text

/** The message the screens show for this error, as a function the Kotlin screens import. */
fun MobilityError.resolveMessage(): Text = ErrorMessagesKt.resolveMessage(this, null)
