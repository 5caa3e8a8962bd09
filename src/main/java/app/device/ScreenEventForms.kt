package app.device

/** An event a screen's view model sends its fragment, under the name the tutorial step handles it by. */
typealias ScreenEvent = ActiveRideSource

/** The tutorial screen's intents: it has none of its own (EmptyIntent). */
typealias TutorialScreenInput = EventFlowSource
