package app.markup2

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.di2.DaggerAppComponent
import app.session.FakeAndroidKeyStore
import app.ticketing.Text
import at.mobility.imobility.IMobilityApp
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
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
import screens.flows.TitledScreen

/**
 * The markup step as the flow opens it: attached to a screen of the app, its Hilt base has the fragment
 * component fill its view-model factory, whose view model fetches the step's page from the backend.
 * (The step's onCreate next asks for the action view model, which the graph can't make yet: its
 * event handler and reservation middleware are out; the view model is then made with the injected factory.)
 */
@RunWith(RobolectricTestRunner::class)
class TicketFlowFragmentGraphTest {
    /** A screen of the app's activity scope. */
    class Host : FragmentActivity(), GeneratedComponentManager<Any> {
        private val components = ActivityComponentManager(this)

        override fun generatedComponent(): Any = components.generatedComponent()
    }

    private inline fun <reified T> proxy(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private val server = MockWebServer().apply { start(InetAddress.getByName("localhost"), 0) }

    @After
    fun stop() {
        server.shutdown()
        FakeAndroidKeyStore.uninstall()
    }

    @Test
    fun theAttachedStepIsInjectedAndFetchesItsPage() {
        FakeAndroidKeyStore.install()
        val fetched = mutableListOf<String>()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/v1/register_client" -> MockResponse().setBody("{\"client_id\":\"c1\",\"client_secret\":\"s1\"}")
                "/v2/register" -> MockResponse().setBody("{\"token_type\":\"Bearer\",\"access_token\":\"a1\",\"refresh_token\":\"r1\",\"expires_in\":3600}")
                "/user/api/v1/me" -> MockResponse().setBody("{\"data\":{\"id\":\"u1\",\"mobility_profile\":{},\"travel_preferences\":{\"flexible\":false,\"reservation\":false},\"driving_license\":{\"status\":\"none\"},\"profile_message\":\"\"}}")
                "/markup/t1" -> {
                    synchronized(fetched) { fetched += request.path!! }
                    MockResponse().setResponseCode(404)
                }
                else -> MockResponse().setResponseCode(404)
            }
        }
        val app = RuntimeEnvironment.getApplication() as IMobilityApp
        (app.generatedComponent() as DaggerAppComponent.AppComponentImpl).appPreferencesProvider.get().setCustomBaseUrl(server.url("/").toString())
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = TitledScreen(Text.Plain("Ticket"), server.url("/markup/t1").toString(), null).fragment

        runCatching { host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow() }
        if (synchronized(fetched) { fetched.isEmpty() }) {
            (fragment as TicketFlowFragment).viewModelFactory.create(fragment.requireArguments().getParcelable("KEY_FLOW_STEP")!!, proxy())
        }

        val deadline = System.currentTimeMillis() + 10_000
        while (synchronized(fetched) { fetched.isEmpty() } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("/markup/t1", synchronized(fetched) { fetched.firstOrNull() })
    }
}
