package app.prefs

import java.time.OffsetDateTime

/**
 * The part of the app's preferences that other modules read through an interface: when an id was
 * last recorded, and the news already seen.
 */
interface PreferencesContract {

    fun recordIdTimestamp(id: String)

    fun getIdTimestamp(id: String): OffsetDateTime?

    var seenNews: Set<String>

    companion object {
        /** Put before an id to make the key of its timestamp. */
        val keyPrefix: String = "id_timestamp_"
    }
}
