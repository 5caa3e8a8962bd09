package app.intent

import app.device.EventFlowSource

/** The intents a screen's host sends its view model (BaseScreenViewModel.bindIntents). */
typealias Intents = EventFlowSource
