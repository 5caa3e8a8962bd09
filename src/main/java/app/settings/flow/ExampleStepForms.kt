package app.settings.flow

import app.device.ActiveRideSource
import app.device.EventSink

/** Hands a view model's queued [event] to the step's sink (the compose example step forwards its events so). */
internal fun EventSink.onEvent(event: Any?) = handleEvent(event as ActiveRideSource)
