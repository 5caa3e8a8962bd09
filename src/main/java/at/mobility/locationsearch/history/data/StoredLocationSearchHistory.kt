/*
 * Keeps recent locations as an immutable, JSON-serializable list; addRecent and removeLocation
 * return new histories matched by externalId, and the nested serializer pairs the class serializer
 * with an empty default history.
 */
package at.mobility.locationsearch.history.data

import at.mobility.core.data.model.Location

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

import storage.AbstractJsonSerializer

@Serializable
data class StoredLocationSearchHistory(
    val data: List<Location>,
) {
    // Puts the location first and drops older entries with the same id.
    fun addRecent(location: Location): StoredLocationSearchHistory {
        // A location without an externalId can't be matched, so the history is returned unchanged.
        val id = when (val id = location.externalId) {
            null -> return this
            else -> id
        }
        val updated = data.toMutableList()
        // Removing before inserting keeps one entry per id, e.g. [B, A] plus A gives [A, B].
        updated.removeIf { it.externalId == id }
        updated.add(0, location)
        return StoredLocationSearchHistory(updated)
    }

    fun removeLocation(location: Location): StoredLocationSearchHistory {
        val id = when (val id = location.externalId) {
            null -> return this
            else -> id
        }
        // Copies every entry except those sharing the id, so all duplicates of it go.
        val updated = ArrayList<Location>()
        for (existing in data) {
            if (existing.externalId != id) updated.add(existing)
        }
        return StoredLocationSearchHistory(updated)
    }

    class HistoryJsonSerializer(
        json: Json,
    ) : AbstractJsonSerializer<StoredLocationSearchHistory>(json) {
        override val serializer = StoredLocationSearchHistory.serializer()
        fun provideSerializer() = serializer
        override val defaultValue = StoredLocationSearchHistory(emptyList())
    }
}
