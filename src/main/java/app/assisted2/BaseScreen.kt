package app.assisted2

/** The route-search preferences' screen model, under the name the assisted fragment shows it by. */
typealias BaseScreen = SearchPreferencesFragment
