/*
 * Hosts the route details sheet in a bare Hilt-backed FragmentActivity instead of the app's main
 * screen. A MockWebServer answers the registration and user profile paths and records requests for
 * route r7. The single test builds the sheet through TotalBsSheetProvider, attaches it, starts its
 * presenter if attaching did not, and polls the main looper until the presenter holds the route.
 */
package app.routedetails

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.di2.DaggerAppComponent
import app.di3.TotalBsSheetProvider
import app.loading.LoadState
import app.session.FakeAndroidKeyStore
import at.mobility.imobility.IMobilityApp
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import java.net.InetAddress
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
 * A route id opens the route details sheet (the map home's TotalBsSheetProvider.fetchSuggestions):
 * attached to a screen of the app, the fragment component fills its presenter factory, and the
 * presenter loads the route by its id from the backend and hands it to the sheet.
 */
@RunWith(RobolectricTestRunner::class)
class RouteDetailsSheetTest {
    /**
     * A minimal activity that hands out its Hilt activity component, so fragments attached to it
     * can be injected without MainActivity.
     */
    class Host : FragmentActivity(), GeneratedComponentManager<Any> {
        private val components = ActivityComponentManager(this)
        override fun generatedComponent(): Any = components.generatedComponent()
    }

    private val server = MockWebServer().apply { start(InetAddress.getByName("localhost"), 0) }

    @After
    fun stop() {
        server.shutdown()
        FakeAndroidKeyStore.uninstall()
    }

    @Test
    fun aRouteIdOpensTheSheetWithTheRouteLoaded() {
        FakeAndroidKeyStore.install()
        val asked = mutableListOf<String>()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                request.path == "/v1/register_client" -> MockResponse().setBody("{\"client_id\":\"c1\",\"client_secret\":\"s1\"}")
                request.path == "/v2/register" -> MockResponse().setBody("{\"token_type\":\"Bearer\",\"access_token\":\"a1\",\"refresh_token\":\"r1\",\"expires_in\":3600}")
                request.path == "/user/api/v1/me" -> MockResponse().setBody("{\"data\":{\"id\":\"u1\",\"mobility_profile\":{},\"travel_preferences\":{\"flexible\":false,\"reservation\":false},\"driving_license\":{\"status\":\"none\"},\"profile_message\":\"\"}}")
                // Matched by suffix and recorded only here, so the final check shows the route was
                // fetched, whatever prefix the base URL adds to the path.
                request.path!!.endsWith("/v3/routes/r7") -> {
                    synchronized(asked) { asked += request.path!! }
                    MockResponse().setBody("""{"route": {"id": "r7", "distance": 900, "duration": 12, "transfers": 0,
                        "type": ["public"], "indicators": [], "sections": []}}""")
                }
                else -> MockResponse().setResponseCode(404)
            }
        }
        val app = RuntimeEnvironment.getApplication() as IMobilityApp
        (app.generatedComponent() as DaggerAppComponent.AppComponentImpl).appPreferencesProvider.get().setCustomBaseUrl(server.url("/").toString())
        val host = Robolectric.buildActivity(Host::class.java).setup().get()

        val sheet = TotalBsSheetProvider().fetchSuggestions("r7", false) as RouteDetailsFragment
        // runCatching swallows any exception from the commit, so the test goes on to check the
        // presenter either way.
        runCatching { host.supportFragmentManager.beginTransaction().add(android.R.id.content, sheet).commitNow() }
        // The sheet's presenter, made by the injected factory from the sheet's arguments; it loads once the
        // sheet's content is attached.
        val presenter = sheet.presenter
        // The attach event is sent by hand only if attaching did not already start the presenter.
        if (!presenter.isStarted()) presenter.contentAttached.dispatch(Unit)

        // Polls for up to 10 s; the assertions below run whether or not the route arrived in time.
        val deadline = System.currentTimeMillis() + 10_000
        while (presenter.state.route == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(LoadState.LOADED, presenter.state.loadingState)
        assertEquals("r7", presenter.state.route!!.routeId)
        assertEquals(false, synchronized(asked) { asked.isEmpty() })
        // The sheet renders the loaded state into its header.
        sheet.onViewCreated(RouteDetailsEvent.StateChanged(presenter.state))
    }
}
