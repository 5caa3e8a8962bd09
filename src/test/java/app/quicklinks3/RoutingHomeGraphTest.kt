/*
 * Builds the app's real dependency graph against a local mock server and checks that the routing
 * home's section view models, taken from Hilt's activity view model factory, load the saved quick
 * links and the favourite stations. The server's dispatcher answers client registration, token,
 * user profile, quick link and favourites requests and returns 404 for every other path. The
 * graph's base URL is pointed at the server before the activity and its view models are made. The
 * test then pumps the main looper until both lists fill or ten seconds pass, and asserts what
 * arrived.
 */
package app.quicklinks3

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.di2.DaggerAppComponent
import app.model.Location2
import app.quicklink.IconType
import app.quicklinks.model.QuickLink
import app.session.FakeAndroidKeyStore
import app.ticketing.JsonUtil
import at.mobility.core.data.remote.AddressType
import at.mobility.imobility.IMobilityApp
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import java.net.InetAddress
import java.util.Date
import kotlinx.serialization.KSerializer
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The routing home's section view models as the app makes them: Hilt's factory of a screen of the app's activity
 * scope builds them from the graph, and the quick links come from the backend through the app's quick link
 * repository and the favourite stations from the favourites. (The home's own view model waits, as MainActivity's does, on the rental callback.)
 */
@RunWith(RobolectricTestRunner::class)
class RoutingHomeGraphTest {
    /** A screen of the app's activity scope. */
    class Host : FragmentActivity(), GeneratedComponentManager<Any> {
        /**
         * Builds this activity's component from the application's generated component; Hilt's
         * activity factory reaches the graph through generatedComponent.
         */
        private val components = ActivityComponentManager(this)

        override fun generatedComponent(): Any = components.generatedComponent()
    }

    /**
     * Binds to a free port on localhost (port 0) as soon as the test instance is made, so each
     * test gets its own server; it is shut down in stop.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("localhost"), 0) }

    @After
    fun stop() {
        server.shutdown()
        // Pairs with the install at the start of the test, so the fake key store does not carry
        // over into other tests in the same JVM.
        FakeAndroidKeyStore.uninstall()
    }

    @Test
    fun theHomesSectionViewModelsComeFromTheGraphAndListTheSavedQuickLinks() {
        FakeAndroidKeyStore.install()
        val work = QuickLink(Date(0), Date(0), "To work", Location2("loc-w", "Work", AddressType.ADDRESS, null, null, null, null, null, null, null), "q1", IconType.WORK)
        @Suppress("UNCHECKED_CAST")
        val link = JsonUtil.instance.json.encodeToString(QuickLink.QuickLinkSerializer.INSTANCE as KSerializer<QuickLink>, work)
        server.dispatcher = object : Dispatcher() {
            // Matches on the exact path, and a recorded path includes any query string, so a
            // request with query parameters falls through to 404.
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/v1/register_client" -> MockResponse().setBody("{\"client_id\":\"c1\",\"client_secret\":\"s1\"}")
                "/v2/register" -> MockResponse().setBody("{\"token_type\":\"Bearer\",\"access_token\":\"a1\",\"refresh_token\":\"r1\",\"expires_in\":3600}")
                "/user/api/v1/me" -> MockResponse().setBody("{\"data\":{\"id\":\"u1\",\"mobility_profile\":{},\"travel_preferences\":{\"flexible\":false,\"reservation\":false}," +
                    "\"driving_license\":{\"status\":\"none\"},\"profile_message\":\"\"}}")
                "/user/api/v1/me/quicklinks" -> MockResponse().setBody("{\"data\":[$link]}")
                "/user/api/v3/me/favorites" -> MockResponse().setBody("""{"data":{"stations":[{"id":"s1","name":"Westbahnhof","type":"station",
                    "favorite_id":"f1"}],"lines":[],"connections":[{"from":{"id":"S1","name":"Karlsplatz","type":"station"},
                    "to":{"id":"S2","name":"Praterstern","type":"station"},"favorite_id":"c7"}]}}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        val graph = (RuntimeEnvironment.getApplication() as IMobilityApp).generatedComponent() as DaggerAppComponent.AppComponentImpl
        // Set before the activity and view models are created, so the requests they start go to
        // the mock server.
        graph.appPreferencesProvider.get().setCustomBaseUrl(server.url("/").toString())
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        // Hilt's activity factory creates Hilt view models from the graph and hands any other
        // class to the activity's default factory.
        val models = ViewModelProvider(host, DefaultViewModelFactories.getActivityFactory(host, host.defaultViewModelProviderFactory))

        val favorites = models[FavoritesViewModel::class.java]
        // Requested only so these sections are created as the home would create them; their state
        // is not checked.
        models[TripsViewModel::class.java]
        models[NearbyPlacesViewModel::class.java]
        val quickLinks = models[QuickLinksViewModel::class.java]
        // Polls: idling the main looper runs posted work, and the sleep gives background loading
        // real time. The loop ends once both lists are non-empty or after ten seconds, and the
        // assertions then report whatever arrived.
        val deadline = System.currentTimeMillis() + 10_000
        while ((quickLinks.journeys.value.isEmpty() || favorites.favorites.value.isEmpty()) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // Exactly one label is expected, the one quick link the server serves.
        assertEquals(listOf("To work"), quickLinks.journeys.value.map { it.item.label })
        // The home's favourite stations section lists the favourite stations (not the connections).
        assertEquals(listOf("Westbahnhof"), favorites.favorites.value.map { (it.value as app.model.Station).name })
    }
}
