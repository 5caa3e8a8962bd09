@file:JvmName("EventForms")

package app.event

import app.device.EmptyIntent
import app.device.EventFlowSource

/** The intents a flow screen's fragment hands its view model (the I of its base fragment). */
typealias Event = EventFlowSource

/** The [Event] of a screen that sends its view model none. */
val DefaultEvent: Event = EmptyIntent.instance
