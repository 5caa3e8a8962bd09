/*
 * Drives DamagesPresenter against a mock web server and a flow presenter preloaded with a pending
 * flow. Continuing through the action the step registers submits the flow with a PUT and replaces
 * the flow model with the server's answer. A second test calls checkLocation directly with a
 * stubbed arrival source to see when the location check lets the user go on. Collaborators with no
 * behaviour under test are dynamic proxies that return null from every method.
 */
package app.ticketing.damages

import action.ActionName
import action.PartnerActions
import android.app.Application
import android.os.Looper
import app.device.DeviceInfo
import app.device.util.LocationRepository
import app.events.RxBus
import app.model.Coordinate
import app.prefs.AppPreferences
import app.prefs.PrefsStore
import app.product.LocationRequirements
import app.ticketing.JsonUtil
import app.ticketing.screens.DamagesScreen
import app.ticketing.screens.PendingScreen
import at.mobility.ticketing_flow.TicketingFlowPresenter
import at.mobility.ticketing_flow.manager.TicketingFlowArgs
import io.reactivex.Single
import java.lang.reflect.Proxy
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import partner.PartnerActionExecutor
import ticketing.FlowTestBackend
import ticketing.flow.ui.FlowModelSerializer

/** The ticketing flow's damages step: the user goes on once near enough to the vehicle, and the flow is submitted. */
@RunWith(RobolectricTestRunner::class)
class DamagesPresenterTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val backend = FlowTestBackend(app)
    private val server = backend.server
    private val analytics = backend.analytics
    private val repository = backend.repository
    private val prefs = AppPreferences(PrefsStore(app), JsonUtil.instance) { null }
    /**
     * Both proxies answer every call with null; the location repository here only needs to exist
     * for the presenter.
     */
    private val locations = LocationRepository(proxy { _, _ -> null }, DeviceInfo(app, prefs), RxBus(), proxy { _, _ -> null })

    private val pendingJson = """{"id": "flow-1", "pending": {"message": "Checking the car", "cancelled": false, "support": {"info": "Call us"}}}"""
    /**
     * The same flow and id with only the message changed, so the test can tell the server's answer
     * from the preloaded model.
     */
    private val nextJson = pendingJson.replace("Checking the car", "Have a good ride")

    // The actions the step registers with its executor, by name.
    private val registered = mutableMapOf<ActionName, () -> Unit>()
    /**
     * Records each registerAction call's name and callback so the test can fire the action as the
     * button would; every other call returns null.
     */
    private val executor = proxy<PartnerActionExecutor> { name, args ->
        @Suppress("UNCHECKED_CAST")
        if (name == "registerAction") registered[args!![0] as ActionName] = args[1] as () -> Unit
        null
    }

    // The vehicle stands here; within 50 m the user may go on.
    private val vehicle = LocationRequirements(Coordinate(48.2082, 16.3738), 50.0, "Walk to the car", null)

    @After
    fun stop() = server.shutdown()

    @Test
    fun continuingWithoutAStartLocationSubmitsTheFlowAndShowsItsNextScreen() {
        val flow = JsonUtil.instance.json.decodeFromString(FlowModelSerializer, pendingJson)
        val presenter = TicketingFlowPresenter(TicketingFlowArgs.Preloaded(flow), repository)
        val screen = DamagesScreen("Any damages?", "Check the car first", "+43 1 000", null, emptyList<Any>(), null, PartnerActions(emptyList<Any>()), null, null)
        val damages = DamagesPresenter(analytics, screen, presenter, locations, executor)
        damages.bindIntents(proxy { _, _ -> null })
        // The server answers the flow submission with the next pending screen.
        server.enqueue(MockResponse().setBody(nextJson))

        registered.getValue(ActionName.CONTINUE).invoke()
        // The submission completes off the calling thread, so the test polls until the presenter
        // holds a different model instance.
        idleUntil { presenter.flowModel !== flow }

        // substringBeforeLast drops the protocol part of the request line, leaving method and
        // path.
        assertEquals("PUT /v1/flow/flow-1", server.takeRequest().requestLine.substringBeforeLast(' '))
        assertEquals("Have a good ride", (presenter.flowModel!!.currentScreen() as PendingScreen).message)
        // Disposing stops the presenter's subscriptions so they do not outlive the test.
        damages.disposables.dispose()
    }

    @Test
    fun awayFromTheVehicleTheStepWaitsUntilTheUserArrives() {
        // Builds a location source whose answer to any call is a single value, arrived or not.
        fun arrived(arrival: Boolean) = proxy<DamagesLocationSource> { _, _ -> Single.just(arrival) }
        // near is 0.0001 degrees of longitude from the vehicle, about 7 m at this latitude and
        // inside the 50 m radius; far is 0.0018 degrees north and 0.0062 east, roughly 500 m away.
        val near = Coordinate(48.2082, 16.3739)
        val far = Coordinate(48.2100, 16.3800)

        // One emission means the step lets the user go on: near passes by distance alone, far
        // passes only once the source reports arrival, and far without arrival emits nothing.
        assertEquals(1, DamagesPresenter.checkLocation(vehicle, arrived(false), near).count())
        assertEquals(0, DamagesPresenter.checkLocation(vehicle, arrived(false), far).count())
        assertEquals(1, DamagesPresenter.checkLocation(vehicle, arrived(true), far).count())
    }

    /**
     * Collects every emission into a list, blocking until the source completes, and returns how
     * many there were; it assumes the source is an Observable.
     */
    private fun io.reactivex.ObservableSource<*>.count() = (this as io.reactivex.Observable<*>).toList().blockingGet().size

    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T

    /**
     * Gives up after 10 seconds, so a submission that never arrives fails on the assertions
     * instead of hanging.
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
