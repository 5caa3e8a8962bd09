package app.signal.action

import android.app.Application
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import action.ActionStyle
import action.RequestAction
import app.api.TransportApi
import app.coordinate.RequestHandler
import app.device.DeviceInfo
import app.device.util.LocationRepository
import app.events.RxBus
import app.fragment.ResponseRelay
import app.flow5.ViewEvent
import app.injection2.NetworkModule
import app.location2.GpsLocation
import app.location2.LocationProvider
import app.model.Coordinate
import app.model.Location2
import app.model.RequestMethod
import app.prefs.AppPreferences
import app.prefs.PrefsStore
import app.ticketing.JsonUtil
import app.ticketing.Text
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * A request button near a stop (e.g. "request the next bus"): the call goes out only from within the
 * action's range, one at a time, and the button counts down before it can be pressed again.
 */
@RunWith(RobolectricTestRunner::class)
class SignalActionHandlerTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    private val network = NetworkModule()
    private val api = Retrofit.Builder().baseUrl(server.url("/"))
        .addConverterFactory(network.provideGsonConverterFactory(network.provideGson()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(TransportApi::class.java)

    /** The phone stands at the stop 48.2/16.37. */
    private val fix = GpsLocation(48.2, 16.37, 5f)
    private val locations = LocationRepository(
        object : RequestHandler {
            override suspend fun handle(grid: Coordinate): Location2? = null
        },
        DeviceInfo(context, AppPreferences(PrefsStore(context), JsonUtil.instance) { null }),
        RxBus(),
        object : LocationProvider {
            override val source: Flow<GpsLocation?> = flowOf(fix)
            override suspend fun resolve() = fix
        },
    ).apply { systemStatus.subscribeWithHandler { grantWhenAwaited(systemStatus); Unit } }

    /** The permission check asks on the main thread and awaits the answer from another one: answer once it listens. */
    private fun grantWhenAwaited(relay: ResponseRelay) {
        if (relay.responses.hasObservers()) relay.onResponse(true)
        else Handler(Looper.getMainLooper()).postDelayed({ grantWhenAwaited(relay) }, 50)
    }
    private val handler = SignalActionHandler(locations, api)

    @After
    fun tearDown() {
        handler.close()
        server.shutdown()
    }

    /** A POST request to [path], allowed within 200 m of the point [lng]/[lat] (stored as [lng, lat]). */
    private fun request(path: String, lat: Double, lng: Double) = RequestAction(
        Text.Plain("Request stop"), ActionStyle.PRIMARY, "request_stop", RequestMethod.POST,
        server.url(path).toString(), null, listOf(lng, lat), 200, null, null, null, null, true,
    )

    private fun locationServicesOn() {
        val manager = shadowOf(context.getSystemService(LocationManager::class.java))
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        manager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
    }

    /** Runs the main looper, its clock 100 ms on each turn, until [condition] holds. */
    private fun runUntil(condition: () -> Boolean) {
        for (i in 0 until 3000) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun theRequestGoesOutOnceAndTheButtonCountsDownUntilItIsFreeAgain() {
        locationServicesOn()
        server.enqueue(MockResponse().setResponseCode(200))
        val action = request("/stops/42/request", 48.2005, 16.3702)

        handler.dispatchAction(action)
        assertEquals(SignalActionHandler.ActionState.TriggeringState.INSTANCE, handler.status)
        assertEquals("Request stop...", handler.createButtonConfiguration(action)!!.title.toPlainString(context))

        // The location check answers on the main thread.
        runUntil { server.requestCount > 0 }
        val sent = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("POST", sent.method)
        assertEquals("/stops/42/request", sent.path)

        // The countdown ticks every second on the main thread, 15 s without an alert timeout.
        runUntil { handler.status is SignalActionHandler.ActionState.CountdownState }
        val title = handler.createButtonConfiguration(action)!!.title.toPlainString(context)
        assertTrue(title, title.matches(Regex("Request stop \\(1[0-4]s\\)")))

        // While it counts down, a second press sends nothing.
        handler.dispatchAction(action)
        assertEquals(1, server.requestCount)
    }

    @Test
    fun fromTooFarAwayNothingIsSentAndTheUserIsToldSo() {
        locationServicesOn()
        // The stop is about 1.1 km north of the phone.
        val action = request("/stops/7/request", 48.21, 16.37)

        handler.dispatchAction(action)
        runUntil { handler.status == SignalActionHandler.ActionState.IdleState.INSTANCE }

        val event = handler.eventBus.events.tryReceive().getOrNull()
        assertTrue(event is ViewEvent.ShowMessageDialog)
        assertEquals(0, server.requestCount)
    }
}
