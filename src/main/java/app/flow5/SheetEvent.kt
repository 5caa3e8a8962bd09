package app.flow5

import app.device.ActiveRideSource

/** What a sheet is told by its view model: the events [EventHost.onEvent] takes. */
typealias SheetEvent = ActiveRideSource
