/*
 * Obtains DamageReportViewModel through the app's generated Dagger component and checks that a
 * submitted report is posted with its subject and vehicle id. The app's base URL points at a local
 * MockWebServer. Its dispatcher answers the client-registration, token and user-profile paths,
 * records every v1/report body and returns 404 for anything else. The submit completes
 * asynchronously, so the test thread polls the recorded bodies while running the main looper. A
 * fake Android key store is installed at the start of the test and uninstalled in the @After
 * method.
 */
package app.damage.report

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.di2.DaggerAppComponent
import app.route.ui.DamageReportStep
import app.session.FakeAndroidKeyStore
import app.ticketing.Text
import at.mobility.imobility.IMobilityApp
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import java.net.InetAddress
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import report.DamageReport

/**
 * The damage report step's view model as the app's view-model component makes it (its report API, flow provider and
 * photo queue): the report reaches the backend.
 * (Photos can't be added under this host: Robolectric's legacy graphics has no ImageDecoder for the queue's thumbnails.)
 */
@RunWith(RobolectricTestRunner::class)
class DamageReportGraphTest {
    /**
     * Binding to loopback with port 0 lets the OS pick a free port; server.url reads it back.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    /**
     * The dispatcher thread appends to this list and the test thread reads it, so every access is
     * synchronized on the list.
     */
    private val reports = mutableListOf<String>()

    @After
    fun stop() {
        server.shutdown()
        FakeAndroidKeyStore.uninstall()
    }

    /**
     * Polls for up to 20 seconds. Each round runs the main looper's pending tasks, so posted
     * callbacks can complete, then sleeps 20 ms. On timeout it returns silently, and the caller's
     * own check fails instead.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aReportIsSent() {
        FakeAndroidKeyStore.install()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when ("${request.method} ${request.path}") {
                "POST /v1/register_client" -> MockResponse().setBody("{\"client_id\":\"c1\",\"client_secret\":\"s1\"}")
                "POST /v2/register" -> MockResponse().setBody("{\"token_type\":\"Bearer\",\"access_token\":\"a1\",\"refresh_token\":\"r1\",\"expires_in\":3600}")
                "GET /user/api/v1/me" -> MockResponse().setBody("{\"data\":{\"id\":\"u1\",\"mobility_profile\":{},\"travel_preferences\":{\"flexible\":false,\"reservation\":false},\"driving_license\":{\"status\":\"none\"},\"profile_message\":\"\"}}")
                "POST /v1/report" -> MockResponse().setBody("{\"title\":\"Thanks\"}").also { synchronized(reports) { reports += request.body.readUtf8() } }
                else -> MockResponse().setResponseCode(404)
            }
        }
        val app = RuntimeEnvironment.getApplication() as IMobilityApp
        val graph = app.generatedComponent() as DaggerAppComponent.AppComponentImpl
        // The mock server's URL is stored in the app preferences before any view model is obtained
        // from the graph.
        graph.appPreferencesProvider.get().setCustomBaseUrl(server.url("/").toString())
        val step = DamageReportStep(Text.Plain("Report a damage"), "bike", "B-42", emptyList<Any>(), null, "map", 0)
        // The view-model component is built by hand, with a SavedStateHandle that holds the step
        // under KEY_FLOW_STEP. The model is then taken from the Hilt view-model map, keyed by its
        // class.
        val model = DaggerAppComponent.ViewModelCImpl(graph, DaggerAppComponent.ActivityRetainedCImpl(graph, SavedStateHandleHolder(CreationExtras.Empty)),
            SavedStateHandle(mapOf("KEY_FLOW_STEP" to step))).getHiltViewModelMap()[DamageReportViewModel::class.java]!!.get() as DamageReportViewModel

        model.setDamageSubject("Broken brake")
        model.submitAction.submit(DamageReport(model.damageSubject, "The front brake is loose", step.transport(), step.subtitle(), step.identifier(),
            collectPhotoPaths(model.photoManager.photos.value)))
        waitFor { synchronized(reports) { reports.isNotEmpty() } }

        // single() also fails if more than one report body was recorded.
        val sent = synchronized(reports) { reports.single() }
        // The sent body is the assertion message, so a failure shows what was posted.
        assertTrue(sent, sent.contains("\"subject\":\"Broken brake\"") && sent.contains("\"provider_id\":\"B-42\""))
    }
}
