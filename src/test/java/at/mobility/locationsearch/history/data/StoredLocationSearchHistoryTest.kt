/*
 * Checks the search history through its public calls: each addRecent or removeLocation returns a
 * history that the next call is made on, and the test reads the result through data. A location
 * without an external id makes both calls hand back the very same instance. The first test also
 * round-trips a history through HistoryJsonSerializer with in-memory byte streams.
 */
package at.mobility.locationsearch.history.data

import at.mobility.core.data.model.Location
import at.mobility.core.data.remote.AddressType
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** The search history's rules: newest first, one entry per id, no id no entry; stored as JSON. */
class StoredLocationSearchHistoryTest {
    /**
     * Every test location is a station whose name defaults to "n", so two locations differ only in
     * id and, where given, name.
     */
    private fun location(id: String?, name: String = "n") = Location(externalId = id, name = name, type = AddressType.STATION)

    @Test
    fun recentSearchGoesFirstOncePerIdAndSurvivesTheStore() = runBlocking {
        // Re-adding id "a" under a new name moves it to the front and replaces the old entry, so
        // three adds leave two entries with the newest "a" first.
        val history = StoredLocationSearchHistory(emptyList())
            .addRecent(location("a")).addRecent(location("b")).addRecent(location("a", "again"))

        assertEquals(listOf("a", "b"), history.data.map { it.externalId })
        assertEquals("again", history.data.first().name)

        val serializer = StoredLocationSearchHistory.HistoryJsonSerializer(Json)
        val out = ByteArrayOutputStream()
        // Writes into an in-memory buffer and reads the same bytes back; the round trip must keep
        // equality, not identity.
        serializer.writeTo(history, out)
        assertEquals(history, serializer.readFrom(ByteArrayInputStream(out.toByteArray())))
    }

    @Test
    fun locationsWithoutIdAreNeitherAddedNorRemoved() {
        val history = StoredLocationSearchHistory(listOf(location("a"), location("b")))

        assertSame(history, history.addRecent(location(null)))
        assertSame(history, history.removeLocation(location(null)))
        // Removal matches on id alone: a location with id "a" but another name still removes the
        // stored "a".
        assertEquals(listOf("b"), history.removeLocation(location("a", "other")).data.map { it.externalId })
    }
}
