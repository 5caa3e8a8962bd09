/*
 * Serves a canned favorites payload from a MockWebServer on the loopback address, builds the
 * favorites API over it with the app's JSON converter, and merges the fetched result into a
 * StoredFavorites snapshot. The assertions check the request path and show that stored entries
 * absent from the response are dropped. They also show that server fields replace stored station
 * data and that a stored lastUsed survives the merge by id.
 */
package app.favorites

import app.favorites2.StoredFavorites
import app.model.Favorite
import app.model.FavoriteInfo
import app.model.Station
import app.promotion.Status2
import app.retrofit.converter.ConverterFactoryKt
import app.ticketing.JsonUtil
import favorites.data.api.LineID
import java.net.InetAddress
import java.util.Date
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

/** The user's favourites as fetched through FavoritesModule's API and merged into the stored set. */
@RunWith(RobolectricTestRunner::class)
class FavoritesFetchTest {
    /**
     * Port 0 lets the system pick a free port; server.url then supplies the base URL, so the
     * Retrofit below targets this server.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val api = FavoritesModule().provideApi(
        Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(ConverterFactoryKt.asConverterFactory(JsonUtil.instance.json, "application/json".toMediaType()))
            .build()
    )

    /**
     * Shuts the server down after each test so its port is released.
     */
    @After
    fun stop() = server.shutdown()

    @Test
    fun fetchedFavoritesReplaceTheStoredSetAndKeepLastUse() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"data":{"stations":[{"id":"st-1","name":"Westbahnhof","type":"station",
            "favorite_id":"fav-1","status":"stale"}],"lines":[{"id":"U3","favorite_id":"fav-2"}],"connections":[]}}"""))
        // Any distinct date works here; it only has to be recognisable after the merge.
        val used = Date(1_000L)
        val stored = StoredFavorites(
            emptyMap<String, Any>(),
            mapOf(
                "st-1" to Favorite(Station("st-1", "Old name", null, null, null, null, null), FavoriteInfo("fav-1", false, used, null)),
                "st-gone" to Favorite(Station("st-gone", "Gone", null, null, null, null, null), FavoriteInfo("fav-9", false, null, null)),
            ),
            emptyMap<String, Any>(),
        )

        val merged = stored.fromUserFavorites(api.fetchFavorites())

        assertEquals("/user/api/v3/me/favorites", server.takeRequest().path)
        // Only what the server lists stays; a station keeps the last use stored for it.
        assertEquals(setOf("st-1"), merged.stations.keys)
        val station = merged.stations["st-1"] as Favorite<*>
        assertEquals("Westbahnhof", (station.value as Station).name)
        assertEquals(Status2.STALE, (station.value as Station).status)
        assertEquals(used, station.info.lastUsed)
        assertEquals("fav-1", station.info.favoriteId)
        val line = merged.lines["U3"] as Favorite<*>
        assertEquals(LineID("U3"), line.value)
        assertEquals("fav-2", line.info.favoriteId)
        // U3 had no stored entry, so nothing supplies a last use and it stays null.
        assertNull(line.info.lastUsed)
    }
}
