/*
 * Drives FavoriteRepository2 against a local MockWebServer with a real Retrofit, DataStore and
 * SessionRepository. A forced load fetches the favourites list and stores its stations by id.
 * Adding a connection posts the from and to ids, then stores the result under the connection's
 * name with the server's favourite id. Removing it sends a DELETE by that id and drops it from the
 * store. Each step enqueues one response before the call that consumes it, and takeRequest returns
 * requests in the order they arrived.
 */
package favorites

import androidx.datastore.core.DataStore
import app.auth.AuthApi
import app.coroutine.Action
import app.events.RxBus
import app.favorites.FavoritesModule
import app.favorites2.StoredFavorites
import app.model.Connection
import app.model.Favorite
import app.model.FavoriteInfo
import app.model.Location2
import app.retrofit.converter.ConverterFactoryKt
import app.session.FakeAndroidKeyStore
import app.session.SessionRepository
import app.ticketing.JsonUtil
import app.tracking.Analytics
import app.tracking.Screen
import app.tracking.TrackingEvent
import at.mobility.core.data.remote.AddressType
import java.net.InetAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

/** The favourites repository: a forced load stores the user's favourites; a connection is added under the server's id and removed again. */
@RunWith(RobolectricTestRunner::class)
class FavoriteRepository2Test {
    private val json = JsonUtil.instance
    /**
     * Bound to the loopback address on a free port; the base URL is taken from the server, so
     * requests reach it whatever port was picked.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val retrofit = Retrofit.Builder()
        .baseUrl(server.url("/"))
        .addConverterFactory(ConverterFactoryKt.asConverterFactory(json.json, "application/json".toMediaType()))
        .build()
    /**
     * One object serves both as the Action the classes take and as a CoroutineScope. It runs on a
     * supervisor job, so a failing child does not cancel its siblings, and it is cancelled in
     * stop.
     */
    private val scope = object : Action, CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Default) {}
    /**
     * Analytics that records nothing, handed to the session repository through its provider
     * lambda.
     */
    private val analytics = object : Analytics() {
        override fun trackScreen(screen: Screen) {}
        override fun trackEvent(event: TrackingEvent) {}
    }

    @Before
    fun keyStore() = FakeAndroidKeyStore.install()

    @After
    fun stop() {
        // The scope is cancelled before the server shuts down, and the keystore is removed last.
        scope.cancel()
        server.shutdown()
        FakeAndroidKeyStore.uninstall()
    }

    @Test
    fun loadedFavoritesAreStoredAndAConnectionComesAndGoes() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val module = FavoritesModule()
        @Suppress("UNCHECKED_CAST")
        val store = module.provideFavoritesStore(context, StoredFavorites.StoredFavoritesJsonSerializer(json)) as DataStore<StoredFavorites?>
        val sessions = SessionRepository(scope, json, context, retrofit.create(AuthApi::class.java), RxBus()) { analytics }
        val repository = FavoriteRepository2(module.provideApi(retrofit), store, scope, sessions, json)
        server.enqueue(MockResponse().setBody("""{"data":{"stations":[{"id":"st-1","name":"Westbahnhof","type":"station","favorite_id":"fav-1"}],"lines":[],"connections":[]}}"""))

        // The true argument requests the forced load, and exactly one request to the favourites
        // path is expected.
        repository.resolveValue(true)

        assertEquals("/user/api/v3/me/favorites", server.takeRequest().path)
        assertEquals(setOf("st-1"), store.data.first()!!.stations.keys)

        val from = Location2("S1", "Karlsplatz", AddressType.STATION, null, null, null, null, null, null, null)
        val to = Location2("S2", "Praterstern", AddressType.STATION, null, null, null, null, null, null, null)
        val connection = Connection(from, to)
        server.enqueue(MockResponse().setBody("""{"data":{"connection":{"from":{"id":"S1","name":"Karlsplatz","type":"station"},
            "to":{"id":"S2","name":"Praterstern","type":"station"},"favorite_id":"c-7"}}}"""))
        repository.addFavorite(Favorite(connection, FavoriteInfo(null, false, null, null)))

        // The request body carries only the two location ids, not their names or types.
        assertEquals("""{"connection":{"from":"S1","to":"S2"}}""", server.takeRequest().body.readUtf8())
        // Entries are keyed by the connection's name. The stored copy, not the favourite passed
        // in, carries the server id needed for removal.
        val stored = store.data.first()!!.connections[connection.name] as Favorite<*>
        assertEquals("c-7", stored.info.favoriteId)

        server.enqueue(MockResponse().setResponseCode(204))
        repository.removeFavorite(stored)
        // The favourite id from the add response becomes the last path segment of the delete.
        assertEquals("DELETE /user/api/v3/me/favorites/c-7", server.takeRequest().let { "${it.method} ${it.path}" })
        assertEquals(emptySet<String>(), store.data.first()!!.connections.keys)
    }
}
