/*
 * Drives the lock error step's view model over a ride container view model built from one
 * preloaded ride flow. A test backend supplies a mock server and the repository the presenter
 * uses. Each test makes its step through a helper, clicks an action, and checks either the events
 * the step's bus emits in order or, for a force end, the request the server records once the
 * presenter has taken in the server's answer.
 */
package app.ride

import activeride.ActiveRideViewModel
import activeride.RideState
import android.app.Application
import android.os.Looper
import app.coordinate.RequestHandler
import app.device.DeviceInfo
import app.device.util.LocationRepository
import app.events.RxBus
import app.flow5.FlowEvent
import app.location2.GpsLocation
import app.location2.LocationProvider
import app.model.Coordinate
import app.model.Location2
import app.prefs.AppPreferences
import app.prefs.PrefsStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import app.flow5.ViewEvent
import app.screens.LockError
import app.ticketing.JsonUtil
import app.ticketing.Text
import app.ticketing.screens.ActiveRideScreen
import at.mobility.ticketing_flow.TicketingFlowPresenter
import at.mobility.ticketing_flow.manager.TicketingFlowArgs
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ticketing.FlowTestBackend
import ticketing.flow.ui.FlowModelSerializer

/**
 * The active ride's lock error step (RideViewModel) over the ride's container view model: retry asks the ride to
 * repeat the operation, a force end sends the ride back to the server terminated with the backend's reason, a
 * resume error offers the ride's emergency phone.
 */
@RunWith(RobolectricTestRunner::class)
class RideViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The backend's repository sends the presenter's requests to its mock server, so a test
     * enqueues the answers there.
     */
    private val backend = FlowTestBackend(app)
    private val server = backend.server
    private val repository = backend.repository
    /**
     * The emergency phone in this flow is what the failed resume test expects to be dialled.
     */
    private val rideJson = """{"id": "flow-7", "active_ride": {"title": "Bike 4711", "provider": "nextbike",
        "actions": [], "emergency_phone": "+43 1 2345"}}"""

    private val fix = GpsLocation(48.2, 16.37, 5f)
    /**
     * Stubbed parts: the grid lookup finds nothing, and the provider always emits and resolves to
     * the one fixed position, so no device location is needed.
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

    /**
     * One presenter serves every step made in a test, so a server answer taken in after a force
     * end shows in its flow model.
     */
    private val presenter = TicketingFlowPresenter(
        TicketingFlowArgs.Preloaded(JsonUtil.instance.json.decodeFromString(FlowModelSerializer, rideJson)), repository,
    )

    /**
     * Each call wraps a fresh ride view model over the presenter's current screen; the default
     * reason is the one the force end test looks for in the request body.
     */
    private fun step(operation: RideState, allowForceEnd: Boolean, reason: String? = "lock_jammed") =
        RideViewModel(LockError(operation, Text.Plain("The lock did not answer"), reason, allowForceEnd, false),
            ActiveRideViewModel(presenter, presenter.flowModel!!.currentScreen(), locations))

    @Test
    fun retryAsksTheRideToRepeatTheOperation() {
        val model = step(RideState.END, allowForceEnd = false)
        assertNull(model.actions.secondaryAction)
        assertFalse(model.canExitRide())

        model.actions.primaryAction.clickAction.invoke()
        // tryReceive does not wait: an empty channel yields null and the cast fails, so the result
        // and then the finish event must already be queued.
        assertSame(RideState.END, (model.eventBus.events.tryReceive().getOrNull() as FlowEvent.ResultEvent).result)
        assertSame(FlowEvent.Finish.INSTANCE, model.eventBus.events.tryReceive().getOrNull())
    }

    @Test
    fun aForceEndSendsTheRideBackTerminatedWithTheBackendReason() {
        val model = step(RideState.END, allowForceEnd = true)
        // The answer changes the ride's title, which is the signal idleUntil waits for.
        server.enqueue(MockResponse().setBody(rideJson.replace("Bike 4711", "Ride ended")))

        model.actions.secondaryAction.clickAction.invoke()
        idleUntil { (presenter.flowModel!!.currentScreen() as ActiveRideScreen).title == "Ride ended" }

        val request = server.takeRequest()
        // Dropping the text after the last space removes the protocol, e.g. "POST /v1/flow/flow-7
        // HTTP/1.1" becomes "POST /v1/flow/flow-7".
        assertEquals("POST /v1/flow/flow-7", request.requestLine.substringBeforeLast(' '))
        assertTrue(request.body.readUtf8().contains(""""terminated":{"reason":"lock_jammed"}"""))
    }

    @Test
    fun aPausedRideMayBeLeftAndAFailedResumeOffersTheEmergencyPhone() {
        assertTrue(step(RideState.PAUSE, allowForceEnd = true).canExitRide())

        val model = step(RideState.RESUME, allowForceEnd = true)
        // For a resume the secondary action dials the ride's phone instead of ending the ride.
        model.actions.secondaryAction.clickAction.invoke()
        assertEquals("+43 1 2345", (model.eventBus.events.tryReceive().getOrNull() as ViewEvent.DialPhone).phone)
    }

    private fun idleUntil(done: () -> Boolean) {
        // Waiting is capped at ten seconds.
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            // Runs every task due on the main looper; the short sleep below gives work on other
            // threads time to finish.
            shadowOf(Looper.getMainLooper()).idle()
            // At the deadline it returns without failing, so the checks after the call decide the
            // outcome.
            if (done() || System.currentTimeMillis() > deadline) return
            Thread.sleep(10)
        }
    }
}
