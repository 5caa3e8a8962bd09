package app.common

/** The welcome screen's name for the app's [app.loading.Optional] (Empty or Present). */
typealias Optional<T> = app.loading.Optional<T>
