package steps

/** The relay a screen exchanges steps with ([app.fragment.ResponseRelay]), under the name the ticketing flow controller uses. */
typealias BaseScreen = app.fragment.ResponseRelay
