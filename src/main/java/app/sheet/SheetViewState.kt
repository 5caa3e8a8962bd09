package app.sheet

/** The intents a detail sheet takes, under the name the route details sheet gives them. */
typealias SheetViewState = app.device.EventFlowSource
