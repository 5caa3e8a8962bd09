package app.prefs

/** Whether location search starts from the current location; stored by ordinal. */
enum class LocationSearchMode { NONE, ON, OFF }

/** The answer the mock bluetooth lock gives in development; stored by ordinal. */
enum class BluetoothLockMockMode { SUCCESS }
