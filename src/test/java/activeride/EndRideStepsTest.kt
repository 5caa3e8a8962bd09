/*
 * Drives the ride container in Robolectric: openRide points the app's base URL at a local
 * MockWebServer, hands a decoded flow to FlowManager and builds the activity that FlowManager
 * starts. endRide dispatches the end action, and each test then reads the step fragments pushed
 * under the tags stack_0 and stack_1. The server answers client and token registration, serves the
 * flow JSON on GET and echoes any POSTed body back, so a save returns exactly what was sent. The
 * server and the opened controller are shared per test, and stop tears both down afterwards.
 */
package activeride

import action.ActionStyle
import action.IntentAction
import android.os.Looper
import app.di2.DaggerAppComponent
import app.flowmanager.FlowManager
import app.flowstep.CombinationLockFragment
import app.flowstep.FlowStepFragment
import app.session.FakeAndroidKeyStore
import app.ticketing.JsonUtil
import app.ticketing.Text
import app.valvira.BlipHintFragment
import app.valvira.StationSelectionViewModel
import at.mobility.imobility.IMobilityApp
import at.mobility.ticketing_flow.TicketingFlowContainerActivity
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
import ticketing.flow.ui.FlowModelSerializer

/**
 * The ride's container, opened with a ride by the flow manager (a local server answers the ride: the backend stand-in
 * has no rides), chooses the step ending the ride asks for:
 * a combination lock shows its codes and then the station, a ride that asks for a station shows the station (the
 * ride's end location, with the button that ends the ride there).
 */
@RunWith(RobolectricTestRunner::class)
class EndRideStepsTest {
    /**
     * Bound to loopback on port 0 so the OS picks a free port; server.url("/") later yields the
     * real base URL.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    /**
     * Kept so stop can destroy the activity even when an assertion fails mid-test; stays null if
     * openRide never reached the build.
     */
    private var opened: org.robolectric.android.controller.ActivityController<TicketingFlowContainerActivity>? = null

    @After
    fun stop() {
        // The activity is torn down and the looper idled first, so its teardown callbacks run
        // before the server shuts down and the fake key store is removed.
        opened?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        server.shutdown()
        FakeAndroidKeyStore.uninstall()
    }

    /**
     * Builds flow flow-8 with no actions and an end location. extra is spliced in as the last
     * member of active_ride, so it must be one or more JSON members with no trailing comma, e.g.
     * "end_ride_requires_location": true.
     */
    private fun ride(extra: String) = """{"id": "flow-8", "active_ride": {"title": "Bike 4711", "provider": "nextbike",
        "state": "active", "actions": [], "locations": {"end": {"coordinate": {"latitude": 48.2187, "longitude": 16.3924},
        "name": "Praterstern"}}, $extra}}"""

    /**
     * The fake key store, the dispatcher and the base URL are all set before the flow is added and
     * the activity started, so requests made from then on reach this server.
     */
    private fun openRide(json: String): ActiveRideFragment {
        FakeAndroidKeyStore.install()
        val app = RuntimeEnvironment.getApplication() as IMobilityApp
        server.dispatcher = object : Dispatcher() {
            // Matches method and path together; any request not listed gets a 404.
            override fun dispatch(request: RecordedRequest): MockResponse = when ("${request.method} ${request.path}") {
                "POST /v1/register_client" -> MockResponse().setBody("{\"client_id\":\"c1\",\"client_secret\":\"s1\"}")
                "POST /v2/register" -> MockResponse().setBody("{\"token_type\":\"Bearer\",\"access_token\":\"a1\",\"refresh_token\":\"r1\",\"expires_in\":3600}")
                "GET /v1/flow/flow-8" -> MockResponse().setBody(json)
                "POST /v1/flow/flow-8" -> MockResponse().setBody(request.body.readUtf8())
                else -> MockResponse().setResponseCode(404)
            }
        }
        (app.generatedComponent() as DaggerAppComponent.AppComponentImpl).appPreferencesProvider.get().setCustomBaseUrl(server.url("/").toString())
        // Decodes the same JSON the server serves, so the added flow and a later GET agree.
        FlowManager(app).onAdded(JsonUtil.instance.json.decodeFromString(FlowModelSerializer, json))
        // nextStartedActivity is the intent FlowManager started; building the activity from it
        // gives the container its extras, and setup runs it through resume.
        val activity = Robolectric.buildActivity(TicketingFlowContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup().also { opened = it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        // The cast fails if the container's root fragment is not the ride.
        return activity.supportFragmentManager.findFragmentByTag("root") as ActiveRideFragment
    }

    private fun ActiveRideFragment.endRide() {
        // Dispatches the end action by its id, active-ride-end-ride, then idles so that the step
        // the ride picks is committed before the caller looks for it.
        partnerActionExecutor.dispatchAction(IntentAction("active-ride-end-ride", Text.Plain("End"), ActionStyle.PRIMARY, null, null, null, null, null, true))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aCombinationLockShowsItsCodesThenTheStation() {
        // A single combination entry, so codes.single() below holds.
        val container = openRide(ride(""""lock": {"combination": [{"bike": "4711", "code": "1234"}]}"""))

        container.endRide()
        val lock = container.childFragmentManager.findFragmentByTag("stack_0") as FlowStepFragment
        val codes = (lock.viewModel as CombinationLockFragment).unlockCodes
        assertEquals("1234", codes.single().code)

        // The lock step's primary action moves on; the station is pushed on top as stack_1.
        lock.viewModel.actions!!.primaryAction!!.clickAction!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(container.childFragmentManager.findFragmentByTag("stack_1") is BlipHintFragment)
    }

    @Test
    fun aRideAskingForAStationShowsTheStationStep() {
        val container = openRide(ride(""""end_ride_requires_location": true"""))

        container.endRide()
        // With end_ride_requires_location set and no lock, the station is the first step, stack_0.
        val station = container.childFragmentManager.findFragmentByTag("stack_0") as BlipHintFragment

        assertTrue((station.viewModel as StationSelectionViewModel).actions!!.primaryAction != null)
        // No map event has been emitted yet, so mapEvents still holds null right after the step
        // opens.
        assertEquals(null, station.viewModel.mapEvents.value)
    }
}
