package mvi

/** The intents a screen sends to its view model: the app's [app.device.EventFlowSource]. */
typealias Intents = app.device.EventFlowSource

typealias SystemProvider = app.mvi.SystemProvider

/** The view a screen's view model drives, as the intents it sends ([app.device.EventFlowSource]). */
typealias MVIView = app.device.EventFlowSource
