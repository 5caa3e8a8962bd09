/*
 * Binds a GpsViewModel to a real LocationRepository and a flow presenter backed by a mock server,
 * then presses its continue action. It watches three outcomes: permission requests, requests to
 * turn location services on, and the flow submission with its finish event. Handlers subscribed in
 * init play the screen's side, answering each permission request at once with the current value of
 * granted. Location providers are switched through the shadow LocationManager.
 */
package app.ticketing.gps

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import app.device.DeviceInfo
import app.device.EmptyIntent
import app.device.util.LocationRepository
import app.events.RxBus
import app.flow5.FlowEvent
import app.prefs.AppPreferences
import app.prefs.PrefsStore
import app.ticketing.JsonUtil
import at.mobility.ticketing_flow.TicketingFlowPresenter
import at.mobility.ticketing_flow.manager.TicketingFlowArgs
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The ticketing flow's GPS step: its continue button asks the screen for the location permission; once it is
 * granted with location services on, the container's flow is submitted and the step finishes; with location
 * services off the screen is asked to turn them on instead, and a refusal leaves the user on the step.
 */
@RunWith(RobolectricTestRunner::class)
class GpsViewModelTest {
    /**
     * Answers every method of the interface by its name alone, ignoring the arguments.
     */
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    private val app: Application = RuntimeEnvironment.getApplication()
    private val backend = FlowTestBackend(app)
    private val server = backend.server
    private val analytics = backend.analytics
    private val pendingJson = """{"id": "flow-1", "pending": {"message": "Waiting for the operator", "cancelled": false,
        "support": {"info": "Call us"}}}"""
    private val presenter = TicketingFlowPresenter(
        TicketingFlowArgs.Preloaded(JsonUtil.instance.json.decodeFromString(FlowModelSerializer, pendingJson)),
        backend.repository)
    /**
     * DeviceInfo reads the provider state that setLocationServices changes through the shadow.
     */
    private val device = DeviceInfo(app, AppPreferences(PrefsStore(app), JsonUtil.instance) { null })
    private val locations = LocationRepository(proxy { null }, device, RxBus(), proxy { null })
    private val viewModel = GpsViewModel(presenter, locations, device, analytics)

    /** The screen's answers: the permission request is answered with [granted]; turning location on is counted. */
    private var granted = false
    private var permissionAsked = 0
    private var locationServicesAsked = 0

    init {
        // Answering inside the handler resolves the permission request synchronously, so one press
        // runs through to its outcome without further input.
        locations.systemStatus.subscribeWithHandler { permissionAsked++; locations.systemStatus.onResponse(granted) }
        locations.pendingStatus.subscribeWithHandler { locationServicesAsked++ }
        // Bound in init, so every test starts with the intents wired before the first press.
        viewModel.bindIntents(EmptyIntent)
    }

    @After
    fun stop() = server.shutdown()

    private fun setLocationServices(on: Boolean) {
        val manager = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        // GPS and network providers are switched together, so location is either fully on or fully
        // off.
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, on)
        manager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, on)
    }

    private fun pressContinue() {
        // The primary action is the continue button; idling runs the work it posts to the main
        // looper.
        viewModel.actions!!.primaryAction!!.clickAction.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun continuingWithThePermissionAndLocationOnSubmitsTheFlowAndFinishes() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        setLocationServices(true)
        granted = true
        // The submission's reply; its body only needs to decode as a flow.
        server.enqueue(MockResponse().setBody(pendingJson))

        pressContinue()

        // The permission is still requested once even though the app already holds it.
        assertEquals(1, permissionAsked)
        // The PUT is made off the main thread, so takeRequest waits up to 10 seconds for it.
        assertEquals("PUT /v1/flow/flow-1", server.takeRequest(10, TimeUnit.SECONDS)!!.requestLine.substringBeforeLast(' '))
        // tryReceive reads without suspending, so the finish event must already be waiting.
        assertSame(FlowEvent.Finish.INSTANCE, viewModel.eventBus.events.tryReceive().getOrNull())
    }

    @Test
    fun aGrantWithLocationOffAsksToTurnItOnAndARefusalStays() {
        setLocationServices(false)
        granted = true
        // With the grant but both providers off, the press asks to turn location services on
        // instead of submitting.
        pressContinue()
        assertEquals(1, locationServicesAsked)

        granted = false
        setLocationServices(true)
        // This press asks for the permission again, so the count reaches 2, but the refusal stops
        // it before any request to turn location on.
        pressContinue()
        assertEquals(2, permissionAsked)
        assertEquals(1, locationServicesAsked)
        // A short wait is enough to show that no submission was sent, and a failed tryReceive
        // shows that no event was posted.
        assertNull(server.takeRequest(200, TimeUnit.MILLISECONDS))
        assertTrue(viewModel.eventBus.events.tryReceive().isFailure)
    }
}
