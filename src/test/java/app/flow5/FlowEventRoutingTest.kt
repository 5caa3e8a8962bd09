/*
 * End-to-end Robolectric tests that boot the real application graph and launch MainActivity from
 * the launcher intent against a MockWebServer. start installs the fake key store and fixes the
 * device ID. Its server answers client registration, register or login, and the user profile with
 * fixed JSON, and gives every other path 404. The app's base URL is pointed at the server before
 * the activity exists. Each request's method and path is logged so tests can check and count
 * calls, and waitFor pumps the main looper while background work proceeds.
 */
package app.flow5

import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.ViewModelProvider
import app.base.CameraFragment
import app.di2.DaggerAppComponent
import app.scanner.steps.QrScannerStep
import app.session.FakeAndroidKeyStore
import app.steps.ComposeStepFragment
import app.settings.flows.Authentication
import app.ticketing.JsonUtil
import at.mobility.imobility.IMobilityApp
import at.mobility.imobility.ui.screens.MainActivity
import at.mobility.settings.authentication.AuthenticationMode
import at.mobility.ui.widget.FlowSequenceBottomSheet
import authentication.AuthViewModel
import java.net.InetAddress
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import recognize.RecognizeResponse
import sheet.StepSheetFragment

/**
 * Steps from the start (the launcher's MainActivity against a local backend): a step's flow events reach the
 * sheet that shows it, a full-fragment step opens in a flow sheet that hands its result back, and an error
 * answer is not asked again without end.
 */
@RunWith(RobolectricTestRunner::class)
class FlowEventRoutingTest {
    /**
     * Bound to the loopback address on port 0, so the system picks a free port.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    /**
     * Synchronized because the server's dispatcher thread appends to it while the test thread
     * reads it.
     */
    private val requests = java.util.Collections.synchronizedList(mutableListOf<String>())
    /**
     * Profile of a registered user, returned inside the data field of the profile answer.
     */
    private val user = "{\"id\":\"u1\",\"account_type\":\"registered\",\"mobility_profile\":{},\"travel_preferences\":{\"flexible\":false," +
        "\"reservation\":false},\"driving_license\":{\"status\":\"none\"},\"profile_message\":\"\"}"
    /**
     * The application's Dagger component, used to reach its singletons, such as preferences and
     * repositories, directly.
     */
    private val graph get() = (RuntimeEnvironment.getApplication() as IMobilityApp).generatedComponent() as DaggerAppComponent.AppComponentImpl

    /**
     * Shuts the server down and removes the fake key store after every test.
     */
    @After
    fun stop() {
        server.shutdown()
        FakeAndroidKeyStore.uninstall()
    }

    /**
     * Checks the condition, and while it is false and time remains, idles the main looper and
     * sleeps 20 ms before checking again. It returns quietly on timeout, so callers assert
     * afterwards, and waitFor(2_000) { false } simply lets two seconds pass.
     */
    private fun waitFor(millis: Long = 10_000, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + millis
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun start(): MainActivity {
        FakeAndroidKeyStore.install()
        val app = RuntimeEnvironment.getApplication()
        // Fixes the Android ID the app reads from secure settings.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests += request.method + " " + request.path
                // Any path not listed, such as the tickets list in the last test, gets a 404 error
                // answer.
                return when (request.path) {
                    "/v1/register_client" -> MockResponse().setBody("{\"client_id\":\"c1\",\"client_secret\":\"s1\"}")
                    "/v2/register", "/v2/login" -> MockResponse().setBody("{\"token_type\":\"Bearer\",\"access_token\":\"a1\",\"refresh_token\":\"r1\",\"expires_in\":3600}")
                    "/user/api/v1/me" -> MockResponse().setBody("{\"data\":$user}")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        // This must run before the activity is built, so that the app's requests go to the mock
        // server.
        graph.appPreferencesProvider.get().setCustomBaseUrl(server.url("/").toString())
        // The launch intent of the app's own package, so MainActivity starts as it would from the
        // launcher.
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun aLoggedInStepHandsBackItsResultAndItsSheetCloses() {
        val activity = start()
        // Starts the login flow, which opens a flow bottom sheet whose root step holds an
        // Authentication config.
        activity.sendEvent(ViewEvent.StartFlow(Authentication(AuthenticationMode.LOGIN, false)))
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<FlowSequenceBottomSheet>()
            .single { (it.childFragmentManager.findFragmentByTag("root") as? ComposeStepFragment)?.stepConfig is Authentication }
        var result: Any? = null
        // Listens on the sheet's request key for the step's result, which the bundle holds under
        // KEY_FLOW_STEP_RESULT.
        activity.supportFragmentManager.setFragmentResultListener(sheet.requestKey, activity) { _, bundle -> result = bundle.get("KEY_FLOW_STEP_RESULT") }
        val model = ViewModelProvider(sheet.childFragmentManager.findFragmentByTag("root")!!)[AuthViewModel::class.java]

        model.email = "ann@example.org"
        model.password = "Secret1!"
        model.submit()
        // The step's screen hands its model's events to the step's sink (as its LaunchedEffect does).
        val sink = (sheet.childFragmentManager.findFragmentByTag("root") as ComposeStepFragment).preferences
        // Each pass hands at most one queued event to the step's sink, and the wait ends once the
        // sheet is no longer added.
        waitFor { model.eventQueue.events.tryReceive().getOrNull()?.let { sink.handleEvent(it as app.device.ActiveRideSource) }; !sheet.isAdded }

        assertFalse(sheet.isAdded)
        // The login step's result is the e-mail address that was entered.
        assertEquals("ann@example.org", result)
        assertTrue(requests.toString(), "POST /v2/login" in requests)
        // The login tokens and the profile answer leave the session holding a registered user.
        assertEquals(true, graph.sessionRepositoryProvider.get().getSessionFlow().value?.user?.isRegistered)
    }

    @Test
    fun aScanActionOpensTheScannerInAFlowSheetWhoseMatchComesBack() {
        val activity = start()
        // The home screen's step sheet sits among the children of the root fragment.
        val home = activity.supportFragmentManager.findFragmentByTag("root")!!.childFragmentManager.fragments.filterIsInstance<StepSheetFragment>().single()

        // Exchanging a scanner step into the selection flow opens a nested flow sheet whose root
        // is a camera fragment.
        home.partnerActionExecutor.selectionFlow.exchange(QrScannerStep(null, null, null, server.url("/v2/recognize").toString(), null))
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = home.childFragmentManager.fragments.filterIsInstance<FlowSequenceBottomSheet>().single()
        assertTrue(sheet.childFragmentManager.findFragmentByTag("root") is CameraFragment)

        // Builds a recognizer answer, decoded with the app's own serializer, whose action carries
        // an Android link target.
        val match = JsonUtil.instance.json.decodeFromString(RecognizeResponse.Serializer.INSTANCE, """{"id":"s-42","name":"Scooter",
            "action":{"link":{"title":"Open","target":{"android":[{"url":"https://partner.example/scooter/42"}]}}}}""")
        // Delivers the match as the sheet's result, and the home then starts a VIEW of the match's
        // link URL.
        sheet.setResultValue(sheet.requestKey, match)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://partner.example/scooter/42", shadowOf(activity.application).nextStartedActivity?.dataString)
    }

    @Test
    fun errorAnswersOfTheHomesTicketsAreNotAskedAgainWithoutEnd() {
        start()
        // Subscribing starts the tickets requests; both callbacks are empty, so the 404 error is
        // swallowed instead of thrown.
        val tickets = graph.ticketsRepositoryProvider.get().observeTickets(false).subscribe({}, {})
        // Waits for the first tickets request, then waits two more seconds so that any repeated
        // requests are logged.
        waitFor { "GET /v1/tickets" in requests }
        waitFor(2_000) { false }
        tickets.dispose()

        // Between one and three calls pass; more would mean the error answer is being requested
        // again and again.
        assertTrue(requests.toString(), requests.count { it == "GET /v1/tickets" } in 1..3)
    }
}
