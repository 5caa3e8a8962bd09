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
import app.network.ErrorResponseInterceptor
import app.pushnotifications.ActiveRideState
import app.retrofit.converter.ConverterFactoryKt
import app.ticketing.JsonUtil
import app.ticketing.Text
import app.tracking.Analytics
import app.tracking.Screen
import app.tracking.TrackingEvent
import at.mobility.ticketing_flow.TicketingFlowPresenter
import at.mobility.ticketing_flow.manager.TicketingFlowArgs
import java.net.InetAddress
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import service.TicketingFlowService
import stash.StashedFlow
import ticketing.FlowCache
import ticketing.TicketingFlowRepository
import ticketing.flow.ui.FlowModelSerializer

/**
 * The active ride's container view model over the ticketing flow: the header shows the flow's ride (or the title
 * a stacked step sets), the header's button (and every start) loads the ride again, and a pause reaches the
 * container once.
 */
@RunWith(RobolectricTestRunner::class)
class ActiveRideViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val analytics = object : Analytics() {
        override fun trackScreen(screen: Screen) {}
        override fun trackEvent(event: TrackingEvent) {}
    }
    private val service = Retrofit.Builder()
        .baseUrl(server.url("/"))
        .client(OkHttpClient.Builder().addInterceptor(ErrorResponseInterceptor(JsonUtil.instance) { analytics }).build())
        .addConverterFactory(ConverterFactoryKt.asConverterFactory(JsonUtil.instance.json, "application/json".toMediaType()))
        .build()
        .create(TicketingFlowService::class.java)
    private val stash = object : StashedFlow {
        override fun removeStashed(flowId: String?) {}
        override fun unstash(id: String) = Unit
        override suspend fun stashActiveFlow() = Unit
        override fun refresh() = Unit
    }
    private val repository = TicketingFlowRepository(service, FlowCache(app, JsonUtil.instance), JsonUtil.instance) { stash }
    private val rideJson = """{"id": "flow-7", "active_ride": {"title": "Bike 4711", "provider": "nextbike",
        "subtitle": "Station Praterstern", "state": "active", "actions": []}}"""

    private val fix = GpsLocation(48.2, 16.37, 5f)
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
        val presenter = TicketingFlowPresenter(TicketingFlowArgs.Preloaded(flow), repository)
        val model = ActiveRideViewModel(presenter, flow.currentScreen(), locations)
        val states = mutableListOf<ActiveRideState>()
        model.pauseSubject.subscribe { states.add(it) }
        idleUntil { model.headerState.value != null }
        assertEquals(ActiveRideHeader(Text.Plain("Bike 4711"), "Station Praterstern", null), model.headerState.value)

        model.flowStateSubject.onNext(ActiveRideConfiguration(true, Text.Plain("Park the bike"), 0))
        idleUntil { model.headerState.value!!.title == Text.Plain("Park the bike") }

        server.enqueue(MockResponse().setBody(rideJson.replace("\"active\"", "\"paused\"")))
        model.retryListener.onViewClicked()
        idleUntil { states.size == 2 }
        assertEquals("GET /v1/flow/flow-7", server.takeRequest().requestLine.substringBeforeLast(' '))
        assertEquals(listOf(ActiveRideState.ACTIVE, ActiveRideState.PAUSED), states)
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done() || System.currentTimeMillis() > deadline) return
            Thread.sleep(10)
        }
    }
}
