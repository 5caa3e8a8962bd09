package app.events

import app.device.ActiveRideSource

/** An event a screen's view model sends its screen (the route results name [ActiveRideSource] so). */
typealias FeatureState = ActiveRideSource
