package app.ui.models

/** A row that can warn of a stale entry: the warning's delete and keep buttons and its showing each run a callback. */
interface LocationPermissions {
    fun setOnDelete(action: () -> Unit)

    fun setOnKeep(action: () -> Unit)

    fun setOnWarningShown(action: () -> Unit)
}
