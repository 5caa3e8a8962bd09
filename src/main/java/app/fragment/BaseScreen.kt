package app.fragment

/** A view model's relay for the results of the screens it opens. */
typealias BaseScreen = ResponseRelay
