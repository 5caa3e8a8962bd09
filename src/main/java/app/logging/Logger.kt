package app.logging

/** The app's log under the package its Kotlin callers import it from. */
typealias Logger = logging.Logger
