package app.flowstep3

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.di2.DaggerAppComponent
import app.session.FakeAndroidKeyStore
import at.mobility.imobility.IMobilityApp
import at.mobility.imobility.ui.screens.MainActivity
import java.net.InetAddress
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A booking's link, opened while the app runs: the booking sheet opens and loads the booking from the backend. */
@RunWith(RobolectricTestRunner::class)
class BookingLinkJobTest {
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val requests = mutableListOf<String>()

    @After
    fun stop() {
        server.shutdown()
        FakeAndroidKeyStore.uninstall()
    }

    @Test
    fun theBookingLinkLoadsTheBooking() {
        FakeAndroidKeyStore.install()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                synchronized(requests) { requests += "${request.method} ${request.path}" }
                return when (request.path) {
                    "/v1/register_client" -> MockResponse().setBody("{\"client_id\":\"c1\",\"client_secret\":\"s1\"}")
                    "/v2/register" -> MockResponse().setBody("{\"token_type\":\"Bearer\",\"access_token\":\"a1\",\"refresh_token\":\"r1\",\"expires_in\":3600}")
                    "/user/api/v1/me" -> MockResponse().setBody("{\"data\":{\"id\":\"u1\",\"mobility_profile\":{},\"travel_preferences\":{\"flexible\":false,\"reservation\":false},\"driving_license\":{\"status\":\"none\"},\"profile_message\":\"\"}}")
                    else -> if (request.path!!.startsWith("/v2/rental/bookings/B-1")) MockResponse().setBody("""{"booking": {"id": "B-1", "name": "VW Polo"}}""")
                        else MockResponse().setResponseCode(404)
                }
            }
        }
        val app = RuntimeEnvironment.getApplication() as IMobilityApp
        (app.generatedComponent() as DaggerAppComponent.AppComponentImpl).appPreferencesProvider.get().setCustomBaseUrl(server.url("/").toString())

        // The app runs; its link router takes the link (as the link activity hands it on once the link is resolved)
        // and the app's screen opens it.
        Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        assertTrue(app.isSupported("https://app.example/bookings/B-1"))
        var sheet: Intent? = null
        val opened = System.currentTimeMillis() + 20_000
        while (sheet == null && System.currentTimeMillis() < opened) {
            shadowOf(Looper.getMainLooper()).idle()
            sheet = shadowOf(app).nextStartedActivity?.takeIf { it.component?.className != MainActivity::class.java.name } ?: sheet.also { Thread.sleep(20) }
        }
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildActivity(Class.forName(sheet!!.component!!.className) as Class<Activity>, sheet).setup()

        val deadline = System.currentTimeMillis() + 20_000
        while (synchronized(requests) { requests.none { it.startsWith("GET /v2/rental/bookings/B-1") } } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(synchronized(requests) { requests.toString() }, synchronized(requests) { requests.any { it.startsWith("GET /v2/rental/bookings/B-1") } })
    }
}
