package app.logging

/** Records an error the user is not shown (into the app's log). */
object ErrorLog {
    fun record(error: Throwable) = logging.Logger.e(error, error.message ?: "error")
}
