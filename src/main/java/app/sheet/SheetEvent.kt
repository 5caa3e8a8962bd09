package app.sheet

import app.device.ActiveRideSource

/** An event a view model sends to the sheet host or to a sheet; each screen adds its own kinds. */
abstract class SheetEvent : ActiveRideSource
