/*
 * Builds ScanFragment's dependencies the way Hilt does at runtime. The app graph's base URL is
 * pointed at a local MockWebServer, a Host activity supplies the activity component, and a
 * fragment component is built from it and injects the fragment. The presenter made by the injected
 * factory is then given a code and clicked, and the dispatcher records the resulting request.
 * Polling ends as soon as one code is recorded or ten seconds pass.
 */
package app.prerequisite.emailcode

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.di2.DaggerAppComponent
import app.scanner.steps.CodeEntryStep
import app.session.FakeAndroidKeyStore
import at.mobility.imobility.IMobilityApp
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import java.net.InetAddress
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The code entry screen injected by the app's fragment component: the presenter its factory makes
 * sends the typed code to the step's URL through the graph's backend client.
 */
@RunWith(RobolectricTestRunner::class)
class ScanFragmentGraphTest {
    /** A screen of the app's activity scope. */
    class Host : FragmentActivity(), GeneratedComponentManager<Any> {
        /**
         * Gives this plain activity a Hilt activity component drawn from the application's
         * component.
         */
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
    fun theInjectedPresenterSendsTheTypedCodeToTheStepsUrl() {
        FakeAndroidKeyStore.install()
        val codes = mutableListOf<String>()
        // Answers session setup and the user profile with canned JSON, records each call to
        // /pin/recognize, and returns 404 for anything else.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/v1/register_client" -> MockResponse().setBody("{\"client_id\":\"c1\",\"client_secret\":\"s1\"}")
                "/v2/register" -> MockResponse().setBody("{\"token_type\":\"Bearer\",\"access_token\":\"a1\",\"refresh_token\":\"r1\",\"expires_in\":3600}")
                "/user/api/v1/me" -> MockResponse().setBody("{\"data\":{\"id\":\"u1\",\"mobility_profile\":{},\"travel_preferences\":{\"flexible\":false,\"reservation\":false},\"driving_license\":{\"status\":\"none\"},\"profile_message\":\"\"}}")
                "/pin/recognize" -> {
                    // Runs on the server's threads, so the list is only touched under its lock.
                    synchronized(codes) { codes += "${request.method} ${request.body.readUtf8()}" }
                    // An empty list means no vehicle matches, which this test does not check.
                    MockResponse().setBody("[]")
                }
                else -> MockResponse().setResponseCode(404)
            }
        }
        val app = RuntimeEnvironment.getApplication() as IMobilityApp
        (app.generatedComponent() as DaggerAppComponent.AppComponentImpl).appPreferencesProvider.get().setCustomBaseUrl(server.url("/").toString())
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = ScanFragment()

        // The fragment component is built from the host's component through Hilt's entry point,
        // then injects the fragment directly, with no fragment transaction.
        val component = (host.generatedComponent() as FragmentComponentManager.FragmentComponentBuilderEntryPoint)
            .fragmentComponentBuilder().fragment(fragment).build()
        (component as ComponentInjector).inject(fragment)
        // The step's URL names the path the dispatcher records.
        val presenter = fragment.viewModelFactory.create(CodeEntryStep(server.url("/pin/recognize").toString()))
        presenter.text = "1234"
        // actions and primaryAction are nullable here, so !! fails loudly if either is missing.
        presenter.actions!!.primaryAction!!.clickAction.invoke()

        val deadline = System.currentTimeMillis() + 10_000
        while (synchronized(codes) { codes.isEmpty() } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val sent = synchronized(codes) { codes.toList() }
        // Exactly one POST carrying the code: one click sends one request.
        assertEquals(1, sent.size)
        assertTrue(sent[0], sent[0].startsWith("POST ") && sent[0].contains("1234"))
    }
}
