package events

import app.device.ActiveRideSource

/** The events a screen's view models send to it. */
typealias ScreenEvent = ActiveRideSource

/** Which screen a view model's subscription belongs to. */
interface ScreenId

/** The id of a screen that is the only one of its view model. */
object DefaultScreenId : ScreenId
