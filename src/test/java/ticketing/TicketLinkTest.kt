/*
 * Starts MainActivity from the launcher intent against a MockWebServer, opens a ticket link
 * through the link activity, and waits until the ticket's link message appears on screen. The
 * dispatcher answers client registration, registration, the user, its quick links and the ticket
 * list, recording "METHOD path" for each call. Screen texts are gathered from text views and
 * Compose semantics in the activity window and in each showing dialog. waitFor re-checks them
 * while it advances the looper. The test itself does no sign-in.
 */
package ticketing

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.di2.DaggerAppComponent
import app.session.FakeAndroidKeyStore
import at.mobility.imobility.DeeplinkHandlerActivity
import at.mobility.imobility.IMobilityApp
import at.mobility.imobility.ui.screens.MainActivity
import java.net.InetAddress
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** A ticket's link a user opens, with the app started from the launcher, shows what the ticket links to (here its message). */
@RunWith(RobolectricTestRunner::class)
class TicketLinkTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    /**
     * Guarded by synchronizing on the list itself, because the dispatcher appends on the server's
     * thread while the test reads it.
     */
    private val requests = mutableListOf<String>()
    /**
     * The ticket returned by the list; its link's message is the text the test waits for on
     * screen.
     */
    private val ticket = """{"id":"T-1","status":"active","abroad":false,"travel_date":"Today","images":[],"payment_options":[],""" +
        """"link":{"text":"Open","message":"Ticket T-1 valid today"}}"""

    @Before
    fun start() {
        FakeAndroidKeyStore.install()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                synchronized(requests) { requests += "${request.method} ${request.path}" }
                // The query is cut off before matching, so e.g. "/v1/tickets?page=1" still gets
                // the list. The recorded entry keeps the full path.
                return when (request.path!!.substringBefore('?')) {
                    "/v1/register_client" -> MockResponse().setBody("{\"client_id\":\"c1\",\"client_secret\":\"s1\"}")
                    "/v2/register" -> MockResponse().setBody("{\"token_type\":\"Bearer\",\"access_token\":\"a1\",\"refresh_token\":\"r1\",\"expires_in\":3600}")
                    "/user/api/v1/me" -> MockResponse().setBody("{\"data\":{\"id\":\"u1\",\"account_type\":\"registered\",\"mobility_profile\":{},\"travel_preferences\":" +
                        "{\"flexible\":false,\"reservation\":false},\"driving_license\":{\"status\":\"none\"},\"profile_message\":\"\"}}")
                    "/user/api/v1/me/quicklinks" -> MockResponse().setBody("{\"data\":[]}")
                    "/v1/tickets" -> MockResponse().setBody("""{"payment_options":[],"tickets":[$ticket]}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        val graph = (app as IMobilityApp).generatedComponent() as DaggerAppComponent.AppComponentImpl
        // Set in @Before, so the app calls the mock server from its first request on.
        graph.appPreferencesProvider.get().setCustomBaseUrl(server.url("/").toString())
    }

    @After
    fun stop() {
        server.shutdown()
        FakeAndroidKeyStore.uninstall()
    }

    private fun openLink(link: String) {
        // The link activity is only created. The idle after it runs what that posted to the main
        // thread.
        Robolectric.buildActivity(DeeplinkHandlerActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).create()
        ShadowLooper.idleMainLooper()
    }

    private fun waitFor(done: () -> Boolean) {
        // The deadline is 20 s of real time. When it passes, the loop just ends, and the assertion
        // that follows reports the texts.
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            // A frame's worth of the looper's clock, so Compose gets its frames.
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS)
            // Real-time sleep gives network and background threads time between frames.
            Thread.sleep(20)
        }
    }

    /** The texts on screen: text views and Compose text, in the activity's window and in each dialog shown. */
    private fun texts(activity: android.app.Activity): List<String> {
        val out = mutableListOf<String>()
        fun node(n: SemanticsNode) {
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            n.children.forEach(::node)
        }
        fun walk(v: View) {
            if (v is TextView && v.text.isNotEmpty()) out += v.text.toString()
            // Compose roots are read through their semantics, since their text is not held in
            // TextViews.
            if (v is RootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        // Dialogs have their own windows, so each one still showing is walked separately.
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { walk(it.window!!.decorView) }
        return out
    }

    @Test
    fun aTicketsLinkOpensWhatTheTicketLinksTo() {
        // Built from the launcher intent and run to resumed before the link is opened.
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        ShadowLooper.idleMainLooper()

        openLink("https://app.example/tickets/T-1")
        waitFor { "Ticket T-1 valid today" in texts(activity) }

        // The shown texts serve as the failure message.
        assertTrue(texts(activity).toString(), "Ticket T-1 valid today" in texts(activity))
        // Checks that the ticket list was fetched, read under the same lock the dispatcher writes
        // with.
        assertTrue(synchronized(requests) { "GET /v1/tickets" in requests })
    }
}
