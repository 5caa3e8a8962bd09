/*
 * Starts the whole app under Robolectric with its Dagger graph pointed at a local mock server,
 * then follows a booking link into the sheet activity it starts. The dispatcher logs every request
 * as method plus path. It answers client registration, token registration and the user profile
 * with fixed bodies, serves booking B-1 with a ticket_preview, and returns 404 for anything else.
 * Once the sheet's GET for B-1 is logged, the test waits for the flow step's view model to hold
 * its zalraBex content. It then dispatches the ticket-preview action through the step's executor
 * and checks that a fragment with a ZalraBexStep argument appears.
 */
package app.flowstep3

import android.app.Activity
import android.content.Intent
import android.os.Looper
import action.ActionStyle
import action.IntentAction
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.nav.args.ZalraBexStep
import app.ticketing.Text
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

/** A booking's link, opened while the app runs: the booking sheet opens and loads the booking from the backend, and its ticket preview opens. */
@RunWith(RobolectricTestRunner::class)
class BookingLinkJobTest {
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    /**
     * Written on MockWebServer's dispatcher thread and read on the test thread, so every access
     * synchronizes on the list itself.
     */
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
                // Recorded before the response is chosen, so a request is logged even when it
                // falls through to the 404 answer.
                synchronized(requests) { requests += "${request.method} ${request.path}" }
                return when (request.path) {
                    "/v1/register_client" -> MockResponse().setBody("{\"client_id\":\"c1\",\"client_secret\":\"s1\"}")
                    "/v2/register" -> MockResponse().setBody("{\"token_type\":\"Bearer\",\"access_token\":\"a1\",\"refresh_token\":\"r1\",\"expires_in\":3600}")
                    "/user/api/v1/me" -> MockResponse().setBody("{\"data\":{\"id\":\"u1\",\"mobility_profile\":{},\"travel_preferences\":{\"flexible\":false,\"reservation\":false},\"driving_license\":{\"status\":\"none\"},\"profile_message\":\"\"}}")
                    else -> if (request.path!!.startsWith("/v2/rental/bookings/B-1")) MockResponse().setBody(
                        """{"booking": {"id": "B-1", "name": "VW Polo", "ticket_preview": {"pdf": "https://tickets.test/B-1.pdf", "messages": {}, "groups": []}}}""")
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
            // Takes the next started activity unless it is MainActivity itself. When nothing new
            // was started, or only MainActivity, sheet keeps its old value and the loop sleeps 20
            // ms before idling again.
            sheet = shadowOf(app).nextStartedActivity?.takeIf { it.component?.className != MainActivity::class.java.name } ?: sheet.also { Thread.sleep(20) }
        }
        @Suppress("UNCHECKED_CAST")
        val shown = Robolectric.buildActivity(Class.forName(sheet!!.component!!.className) as Class<Activity>, sheet).setup().get() as FragmentActivity

        val deadline = System.currentTimeMillis() + 20_000
        while (synchronized(requests) { requests.none { it.startsWith("GET /v2/rental/bookings/B-1") } } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The failure message lists every logged request, so a missing booking call shows which
        // paths were asked instead.
        assertTrue(synchronized(requests) { requests.toString() }, synchronized(requests) { requests.any { it.startsWith("GET /v2/rental/bookings/B-1") } })

        // The booking's ticket preview action opens its preview step.
        val detail = shown.supportFragmentManager.all().filterIsInstance<FlowStepFragment>().single()
        waitFor { detail.viewModel.blipDetailSubject.value?.content?.zalraBex != null }
        detail.partnerActionExecutor.dispatchAction(IntentAction("ticket-preview", Text.Plain("Ticket"), ActionStyle.PRIMARY, null, null, null, null, null, true))
        waitFor { shown.supportFragmentManager.all().any { it.arguments?.get("KEY_FLOW_STEP") is ZalraBexStep } }
        assertTrue(shown.supportFragmentManager.all().map { it.javaClass.simpleName }.toString(),
            shown.supportFragmentManager.all().any { it.arguments?.get("KEY_FLOW_STEP") is ZalraBexStep })
    }

    /**
     * Depth-first list of fragments, each followed by its children, so steps nested in child
     * fragment managers are found too.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
