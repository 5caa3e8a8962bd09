package app.settings.flows

/** The feedback step under the name SettingsMenuScreen imports it by. */
typealias FeedbackStep = screens.flows.FeedbackStep
