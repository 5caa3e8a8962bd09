package app.screen

/** The loading state under the package the rental ticket detail names it from. */
typealias LoadingState = loading.LoadingState
