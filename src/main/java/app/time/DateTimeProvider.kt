package app.time

import java.time.Instant

/** The clock the steps count their default times from. */
object DateTimeProvider {
    /** Now. */
    @JvmStatic
    fun current(): Instant = Instant.now()
}
