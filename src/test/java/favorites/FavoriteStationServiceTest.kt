/*
 * Exercises the station and line favourite services against a MockWebServer, with
 * ErrorResponseInterceptor in the OkHttp client so that failing responses reach the services as
 * errors. service() creates a DataStore in the named file, seeds it with empty maps and wraps it
 * in FavoriteStationServiceImpl. Each test uses its own file name, so stores do not share data.
 * The tests cover a star and its removal, a 409 whose body names an existing favourite id, a
 * refused star reported as not applied, and a line favourite synced and reverted through
 * FavoriteRepositoryImpl.
 */
package favorites

import android.content.Context
import app.coroutine.Action
import app.favorites.FavoritesModule
import app.favorites.toggle
import app.favorites2.StoredFavorites
import app.model.Favorite
import app.model.FavoriteInfo
import app.model.Line
import app.model.Station
import app.network.ErrorResponseInterceptor
import app.retrofit.converter.ConverterFactoryKt
import app.ticketing.JsonUtil
import java.net.InetAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Semaphore
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

/** Starring a station or a line: the server's favourite is stored, a conflict stores the id it names, a delete removes it. */
@RunWith(RobolectricTestRunner::class)
class FavoriteStationServiceTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val json = JsonUtil.instance
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val api = FavoritesModule().provideApi(
        Retrofit.Builder()
            .baseUrl(server.url("/"))
            .client(OkHttpClient.Builder().addInterceptor(ErrorResponseInterceptor(json, dagger.Lazy<Any?> { null })).build())
            .addConverterFactory(ConverterFactoryKt.asConverterFactory(json.json, "application/json".toMediaType()))
            .build()
    )
    private val scope = object : Action {
        override val coroutineContext = SupervisorJob() + Dispatchers.Default
    }

    private fun station() = Favorite(Station("st-1", "Westbahnhof", null, null, null, null, null), FavoriteInfo(null, false, null, null))

    private suspend fun service(file: String) =
        StoredFavorites.StoredFavoritesJsonSerializer(json).createDataStore(context, file).let { store ->
            @Suppress("UNCHECKED_CAST")
            val typed = store as androidx.datastore.core.DataStore<StoredFavorites?>
            // Seeding with three empty maps means first() on the data returns a non-null value
            // before anything is stored.
            typed.updateData { StoredFavorites(emptyMap<String, Any>(), emptyMap<String, Any>(), emptyMap<String, Any>()) }
            typed to FavoriteStationServiceImpl(typed, api, json, scope, Semaphore(1))
        }

    @After
    fun stop() = server.shutdown()

    @Test
    fun starredStationIsStoredWithTheServersIdAndRemovedAgain() = runBlocking {
        val (store, service) = service("favorites_star")
        server.enqueue(MockResponse().setBody("""{"data":{"station":{"id":"st-1","name":"Westbahnhof","type":"station","favorite_id":"fav-1"}}}"""))

        service.favoriteStation(station())

        val post = server.takeRequest()
        assertEquals("/user/api/v3/me/favorites/stations", post.path)
        // The create request names only the station id.
        assertEquals("""{"station":"st-1"}""", post.body.readUtf8())
        val stored = store.data.first()!!.stations["st-1"] as Favorite<*>
        assertEquals("fav-1", stored.info.favoriteId)

        // A failed delete fails and leaves the favourite; a delete the server confirms removes it.
        server.enqueue(MockResponse().setResponseCode(500).setBody("{}"))
        // The 500 surfaces as a failure of unfavoriteStation, and the store keeps the entry.
        assertTrue(runCatching { service.unfavoriteStation(stored) }.isFailure)
        assertEquals(setOf("st-1"), store.data.first()!!.stations.keys)
        server.enqueue(MockResponse().setResponseCode(204))
        service.unfavoriteStation(stored)
        // This first takeRequest consumes the failed delete, so the next one is the confirmed
        // delete, addressed by the favourite id rather than the station id.
        server.takeRequest()
        assertEquals("/user/api/v3/me/favorites/fav-1", server.takeRequest().path)
        assertEquals(emptySet<String>(), store.data.first()!!.stations.keys)
    }

    @Test
    fun conflictStoresTheFavoriteUnderTheIdTheServerNames() = runBlocking {
        val (store, service) = service("favorites_conflict")
        server.enqueue(MockResponse().setResponseCode(409).setBody("""{"error":{"code":"favorite_exists","favorite_id":"fav-9"}}"""))

        // The 409 is handled inside favoriteStation, which returns normally instead of throwing.
        service.favoriteStation(station())

        val stored = store.data.first()!!.stations["st-1"] as Favorite<*>
        assertEquals("fav-9", stored.info.favoriteId)
        // The stored favourite keeps the station as it was sent; only its id comes from the
        // conflict body.
        assertEquals("Westbahnhof", (stored.value as Station).name)
    }

    @Test
    fun aStarTheServerRefusesIsReportedAsNotDone() = runBlocking {
        val (store, service) = service("favorites_refused")
        server.enqueue(MockResponse().setResponseCode(500).setBody("{}"))

        // toggle catches the failure and returns a change with applied false instead of throwing,
        // and nothing is stored.
        val change = service.toggle(station())

        assertEquals(false, change!!.applied)
        assertEquals(emptySet<String>(), store.data.first()!!.stations.keys)
    }

    @Test
    fun lineFavoriteIsStoredUnderTheLineIdAndRevertedByIt() = runBlocking {
        val store = StoredFavorites.StoredFavoritesJsonSerializer(json).createDataStore(context, "favorites_lines")
            as androidx.datastore.core.DataStore<StoredFavorites?>
        // Seeded the same way as in service(), so the lines map starts empty.
        store.updateData { StoredFavorites(emptyMap<String, Any>(), emptyMap<String, Any>(), emptyMap<String, Any>()) }
        val lines = FavoriteRepositoryImpl(store, api, json, Semaphore(1), scope)
        val line = Favorite(Line("U3", "Line U3", "U3", emptyList(), Line.TransportationMode.values().first()), FavoriteInfo(null, false, null, null))
        // The line response gives the favourite id as a top-level id field next to the line,
        // unlike the nested station response.
        server.enqueue(MockResponse().setBody("""{"data":{"id":"fav-2","line":"U3"}}"""))

        lines.syncFavorite(line)

        assertEquals("""{"line":"U3"}""", server.takeRequest().body.readUtf8())
        assertEquals("fav-2", (store.data.first()!!.lines["U3"] as Favorite<*>).info.favoriteId)
        server.enqueue(MockResponse().setResponseCode(204))
        // Revert addresses the server by the id carried in the favourite passed in, so the
        // favourite is rebuilt here with fav-2.
        lines.revertFavorite(Favorite(line.value, FavoriteInfo("fav-2", false, null, null)))
        assertEquals("/user/api/v3/me/favorites/fav-2", server.takeRequest().path)
        assertEquals(emptySet<String>(), store.data.first()!!.lines.keys)
    }
}
