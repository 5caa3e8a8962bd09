package app.intents

import app.device.EventFlowSource

/** What a screen's view hands its view model when it binds: the view's side of the screen. */
interface Intents : EventFlowSource
