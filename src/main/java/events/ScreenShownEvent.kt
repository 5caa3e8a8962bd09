package events

/** [app.events.ScreenShownEvent] under the package the success screen imports it from. */
typealias ScreenShownEvent = app.events.ScreenShownEvent
