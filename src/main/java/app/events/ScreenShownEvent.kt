package app.events

/** Posted on the RxBus when a screen is shown or the active session changes. */
object ScreenShownEvent
