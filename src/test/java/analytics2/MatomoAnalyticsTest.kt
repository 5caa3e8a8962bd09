/*
 * Builds a MatomoAnalytics whose tracker posts to a local MockWebServer, and collects each request
 * to /matomo.php in a queue. The download hit must arrive right after construction with no
 * activity started. An event tracked before the process lifecycle reaches RESUMED is not the next
 * hit; one tracked afterwards is, carrying the site id, the user id from preferences and a
 * dimension equal to android. A final 500 ms poll shows that no other hit follows.
 */
package analytics2

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.InitializationProvider
import app.di2.DaggerAppComponent
import app.session.FakeAndroidKeyStore
import app.tracking.AbTests
import at.mobility.imobility.IMobilityApp
import java.net.InetAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.matomo.sdk.Matomo
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's tracker over the graph's settings, session and branding: the app's download is sent
 * at once, an event only while the app is started, each with the site, the user id it keeps and
 * the shared dimensions.
 */
@RunWith(RobolectricTestRunner::class)
class MatomoAnalyticsTest {
    private val server = MockWebServer().apply { start(InetAddress.getByName("localhost"), 0) }
    /**
     * Filled on the server's thread and drained by the test with timed polls.
     */
    private val hits = LinkedBlockingQueue<HttpUrl>()

    @After
    fun stop() {
        server.shutdown()
        FakeAndroidKeyStore.uninstall()
    }

    @Test
    fun theDownloadAndAStartedAppsEventsReachTheTrackingEndpointWithTheUserAndTheDimensions() {
        FakeAndroidKeyStore.install()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Only tracking hits are queued; every request, including any sent to the app's
                // base URL, gets 204.
                if (request.path!!.startsWith("/matomo.php")) hits += request.requestUrl!!
                return MockResponse().setResponseCode(204)
            }
        }
        val app = RuntimeEnvironment.getApplication() as IMobilityApp
        val graph = app.generatedComponent() as DaggerAppComponent.AppComponentImpl
        val prefs = graph.appPreferencesProvider.get()
        prefs.setCustomBaseUrl(server.url("/").toString())
        // Site id 1 is the idsite the download check expects.
        val tracker = MatomoTracker(server.url("/matomo.php").toString(), 1, "android").newTracker(Matomo.getInstance(app))
        val analytics = MatomoAnalytics(tracker, prefs, AbTests(prefs), graph.flowSettingsProvider.get(), graph.locationNameProvider.get(),
            graph.sessionRepositoryProvider.get(), graph.rxBus, graph.applicationDisposable)

        // The download is sent without any activity; !! fails the test if nothing arrives within 5
        // s.
        val download = hits.poll(5, TimeUnit.SECONDS)!!
        assertEquals("1", download.queryParameter("idsite"))
        assertEquals("https://${app.packageName}/", download.queryParameter("download"))

        // Tracked while the process lifecycle is not yet started.
        analytics.event("not_sent").category("test").track()
        // The manifest's start-up provider, which a device creates with the process: the process lifecycle follows the activities.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        // Starting and resuming an activity moves ProcessLifecycleOwner to RESUMED.
        Robolectric.buildActivity(Activity::class.java).setup()
        assertEquals(Lifecycle.State.RESUMED, ProcessLifecycleOwner.get().lifecycle.currentState)
        analytics.event("ticket_bought").category("shop").track()

        // The next hit must be this event, not the earlier not_sent one.
        val event = hits.poll(5, TimeUnit.SECONDS)!!
        assertEquals("shop" to "ticket_bought", event.queryParameter("e_c") to event.queryParameter("e_a"))
        assertEquals(prefs.matomoTrackingId, event.queryParameter("uid"))
        // Passes if any dimensionN parameter equals android.
        assertTrue(event.toString(), event.queryParameterNames.any { it.startsWith("dimension") && event.queryParameter(it) == "android" })
        // Nothing else may arrive, so not_sent was never sent later either.
        assertEquals(null, hits.poll(500, TimeUnit.MILLISECONDS))
    }
}
