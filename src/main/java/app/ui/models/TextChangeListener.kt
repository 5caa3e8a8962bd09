package app.ui.models

/** The after-change text watcher under the name the feedback screen uses. */
typealias TextChangeListener = AfterTextChangedWatcher
