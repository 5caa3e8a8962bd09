/*
 * Builds the active ride's view model directly over a decoded flow, a flow presenter on the test
 * backend's repository, and a location repository whose provider always emits and resolves one
 * fixed fix while its place lookup finds nothing. The single test checks the header first shows
 * the flow's ride, then the title a pushed configuration sets, and finally that the retry listener
 * issues a GET for the flow and that the ride states published are ACTIVE then PAUSED. idleUntil
 * drives the main looper until a condition holds or ten seconds pass.
 */
package activeride

import android.app.Application
import android.os.Looper
import app.coordinate.RequestHandler
import app.device.DeviceInfo
import app.device.util.LocationRepository
import app.events.RxBus
import app.location2.GpsLocation
import app.location2.LocationProvider
import app.model.Coordinate
import app.model.Location2
import app.prefs.AppPreferences
import app.prefs.PrefsStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import app.pushnotifications.ActiveRideState
import app.ticketing.JsonUtil
import app.ticketing.Text
import at.mobility.ticketing_flow.TicketingFlowPresenter
import at.mobility.ticketing_flow.manager.TicketingFlowArgs
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ticketing.FlowTestBackend
import ticketing.flow.ui.FlowModelSerializer

/**
 * The active ride's container view model over the ticketing flow: the header shows the flow's ride (or the title
 * a stacked step sets), the header's button (and every start) loads the ride again, and a pause reaches the
 * container once.
 */
@RunWith(RobolectricTestRunner::class)
class ActiveRideViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val backend = FlowTestBackend(app)
    private val server = backend.server
    private val repository = backend.repository
    private val rideJson = """{"id": "flow-7", "active_ride": {"title": "Bike 4711", "provider": "nextbike",
        "subtitle": "Station Praterstern", "state": "active", "actions": []}}"""

    private val fix = GpsLocation(48.2, 16.37, 5f)
    /**
     * Built from real parts, with a request handler that resolves no place and a provider whose
     * source and resolve give the same fix.
     */
    private val locations = LocationRepository(
        object : RequestHandler {
            override suspend fun handle(grid: Coordinate): Location2? = null
        },
        DeviceInfo(app, AppPreferences(PrefsStore(app), JsonUtil.instance) { null }),
        RxBus(),
        object : LocationProvider {
            override val source: Flow<GpsLocation?> = flowOf(fix)
            override suspend fun resolve() = fix
        },
    )

    @After
    fun stop() = server.shutdown()

    @Test
    fun theHeaderFollowsTheRideAndTheButtonLoadsItAgain() {
        val flow = JsonUtil.instance.json.decodeFromString(FlowModelSerializer, rideJson)
        // The presenter starts from the decoded flow through the preloaded arguments.
        val presenter = TicketingFlowPresenter(TicketingFlowArgs.Preloaded(flow), repository)
        val model = ActiveRideViewModel(presenter, flow.currentScreen(), locations)
        val states = mutableListOf<ActiveRideState>()
        // Every ride state the view model publishes on its pause subject is collected in order.
        model.pauseSubject.subscribe { states.add(it) }
        idleUntil { model.headerState.value != null }
        assertEquals(ActiveRideHeader(Text.Plain("Bike 4711"), "Station Praterstern", null), model.headerState.value)

        // A step's configuration pushed through the flow state subject replaces the header's
        // title.
        model.flowStateSubject.onNext(ActiveRideConfiguration(true, Text.Plain("Park the bike"), 0))
        idleUntil { model.headerState.value!!.title == Text.Plain("Park the bike") }

        // The reload is answered with the same ride in the paused state.
        server.enqueue(MockResponse().setBody(rideJson.replace("\"active\"", "\"paused\"")))
        model.retryListener.onViewClicked()
        // Two states are expected: the ACTIVE one from the start and the PAUSED one from the
        // reload.
        idleUntil { states.size == 2 }
        // substringBeforeLast drops the HTTP version from the request line, leaving method and
        // path.
        assertEquals("GET /v1/flow/flow-7", server.takeRequest().requestLine.substringBeforeLast(' '))
        assertEquals(listOf(ActiveRideState.ACTIVE, ActiveRideState.PAUSED), states)
    }

    /**
     * Idles before each check so the condition sees the looper's work; on timeout it returns
     * without failing and the following assertion reports it.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done() || System.currentTimeMillis() > deadline) return
            Thread.sleep(10)
        }
    }
}
