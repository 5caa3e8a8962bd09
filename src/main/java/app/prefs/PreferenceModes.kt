package app.prefs

/** Whether location search starts from the current location; stored by ordinal. */
enum class LocationSearchMode { NONE, ON, OFF }
