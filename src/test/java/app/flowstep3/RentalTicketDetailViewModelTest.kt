/*
 * Builds a rental ticket detail view model from real repositories wired to a local mock server,
 * binds it, and reads the button its VALIDITY provider builds once booking bk1 has loaded.
 * Collaborators the test does not exercise are proxies that return null. The executor proxy
 * captures each putProvider call so the test can ask the registered provider for a button. Each
 * test sets the dispatcher before building and binding the view model, then polls until the
 * button's title differs from the placeholder action's title. Titles and subtitles are resolved
 * through TextProvider before being compared.
 */
package app.flowstep3

import action.ActionName
import action.ActionStyle
import action.IntentAction
import android.os.Looper
import androidx.datastore.core.DataStore
import app.auth.AuthApi
import app.booking.BookingApi
import app.booking.BookingRepository
import app.callback.PairCallback
import app.callback.UpdateCallback
import app.common.TextProvider
import app.coroutine.Action
import app.device.DeviceInfo
import app.device.EmptyIntent
import app.device.util.LocationRepository
import app.events.RxBus
import app.flow.FlowProvider
import app.location2.GpsLocation
import app.location2.LocationProvider
import app.map.polyline.WalkPolylineViewModel
import app.map.provider.MapMarkersDataProvider
import app.mvi.SystemProvider
import app.nearby.DefaultMarkerBuilder
import app.nearby.MarkerBuilder
import app.nearby.MarkerFactory
import app.partner.RouteActionsHelper
import app.prefs.AppPreferences
import app.prefs.PrefsStore
import app.resources.ColorRes
import app.retrofit.converter.ConverterFactoryKt
import app.session.FakeAndroidKeyStore
import app.session.SessionRepository
import app.stash.StashedFlow
import app.ticketing.JsonUtil
import app.ticketing.UIImage
import app.ticketing.plainText
import app.tickets.actions.TicketActionHandler
import app.tickets.repo.TicketsRepository
import app.tracking.Analytics
import app.tracking.Screen
import app.tracking.TrackingEvent
import at.mobility.tickets.model.Tickets
import handlers.ActionProvider
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.net.InetAddress
import java.time.OffsetDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import partner.PartnerActionExecutor
import retrofit2.Retrofit
import seen.CheckIfNew
import seen.UpdateSeenItem
import service.TicketService
import util.UserLocationProvider

/**
 * The rental ticket detail (the partner step's sheet): it loads its booking from the rental backend, and the
 * booking's validity becomes the VALIDITY button: the time left in the "confirmed" colour, or "expired" in the
 * error colour, with the validity's subtitle under it.
 */
@RunWith(RobolectricTestRunner::class)
class RentalTicketDetailViewModelTest {
    /**
     * The reified type lets one helper make a null-answering proxy for any interface. At calls
     * such as the tickets repository's proxy(), type inference picks the interface.
     */
    private inline fun <reified T> proxy(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private val context = RuntimeEnvironment.getApplication()
    private val prefs = AppPreferences(PrefsStore(context), JsonUtil.instance) { null }
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val retrofit = Retrofit.Builder()
        .baseUrl(server.url("/"))
        .addConverterFactory(ConverterFactoryKt.asConverterFactory(JsonUtil.instance.json, "application/json".toMediaType()))
        .build()
    /**
     * Runs on the Default dispatcher under a SupervisorJob, so one failing child does not cancel
     * its siblings. Cancelling it in stop ends whatever the repositories launched.
     */
    private val scope = object : Action, CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Default) {}
    private val analytics = object : Analytics() {
        override fun trackScreen(screen: Screen) {}
        override fun trackEvent(event: TrackingEvent) {}
    }

    /** The button builders the view model registers, by action. */
    private val providers = mutableMapOf<ActionName, ActionProvider>()
    /**
     * putProvider stores the provider under its action name and returns Unit. Default interface
     * methods run their own bodies through invokeDefault, with an empty array when the call has no
     * arguments. Anything else returns null.
     */
    private val executor = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PartnerActionExecutor::class.java)) { proxy, m, args ->
        when {
            m.name == "putProvider" -> { providers[args[0] as ActionName] = args[1] as ActionProvider; Unit }
            m.isDefault -> InvocationHandler.invokeDefault(proxy, m, *(args ?: emptyArray()))
            else -> null
        }
    } as PartnerActionExecutor

    /**
     * Installed before each test and removed in stop, so both tests start from the same key store
     * state.
     */
    @Before
    fun keyStore() = FakeAndroidKeyStore.install()

    @After
    fun stop() {
        // The scope is cancelled first, so the repositories' coroutines stop before the server
        // they call shuts down.
        scope.cancel()
        server.shutdown()
        FakeAndroidKeyStore.uninstall()
    }

    private fun viewModel(): RentalTicketDetailViewModel {
        // In-memory store: data starts at null, and updateData writes the transform's result back
        // into the same state flow before returning it.
        val store = object : DataStore<Tickets?> {
            override val data = MutableStateFlow<Tickets?>(null)
            override suspend fun updateData(transform: suspend (t: Tickets?) -> Tickets?) = transform(data.value).also { data.value = it }
        }
        val sessions = SessionRepository(scope, JsonUtil.instance, context, retrofit.create(AuthApi::class.java), RxBus()) { analytics }
        val tickets = TicketsRepository(scope, store, retrofit.create(TicketService::class.java), proxy(), sessions, RxBus())
        val ticketActions = object : TicketActionHandler.Factory {
            override fun create(screenName: String) = TicketActionHandler(prefs, proxy<PairCallback>(), proxy<StashedFlow>(), screenName,
                DeviceInfo(context, prefs), proxy<FlowProvider>(), proxy<UpdateCallback>())
        }
        // The location source holds null and resolve throws on every call, so the view model gets
        // no position from this provider.
        val locations = UserLocationProvider(LocationRepository(proxy(), DeviceInfo(context, prefs), RxBus(), object : LocationProvider {
            override val source = MutableStateFlow<GpsLocation?>(null)
            override suspend fun resolve(): GpsLocation = error("no fix")
        }))
        return RentalTicketDetailViewModel(
            null, "bk1", "t1", executor, locations, WalkPolylineViewModel(context, null), analytics, CheckIfNew(prefs), UpdateSeenItem(prefs),
            BookingRepository(retrofit.create(BookingApi::class.java)), TextProvider(context),
            object : MarkerFactory, MarkerBuilder by DefaultMarkerBuilder(context) {}, MapMarkersDataProvider(context), tickets, ticketActions,
            SystemProvider(), RouteActionsHelper(context),
        )
    }

    /** The backend: the booking bk1 valid [from] [to]; the user has no tickets. */
    private fun booking(from: OffsetDateTime, to: OffsetDateTime) {
        server.dispatcher = object : Dispatcher() {
            // Only the bk1 booking path gets a body; every other path gets 404. The from and to
            // values are inserted through OffsetDateTime.toString, which gives ISO-8601 text with
            // the offset.
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/v2/rental/bookings/bk1" -> MockResponse().setBody(
                    """{"booking": {"id": "bk1", "name": "Scooter 42", "latitude": 48.2, "longitude": 16.37,
                      "validity": {"from": "$from", "to": "$to", "subtitle": "Zone 100"}}}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
    }

    /** The VALIDITY button once the booking has loaded (the main looper runs until it has). */
    private fun validityButton(): action.ActionButtonConfiguration {
        // Placeholder passed to the provider; while the button still carries this same title, the
        // loop treats the booking as not yet applied.
        val validity = IntentAction("validity", plainText("Validity"), ActionStyle.PRIMARY, null, null, null, null, null, true)
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            // getValue throws if the view model has not registered a VALIDITY provider by the time
            // bind has run and the looper is idle.
            val button = providers.getValue(ActionName.VALIDITY).provide(validity)
            // Returns once the title differs from the placeholder's, or after ten seconds with the
            // last button built. A timeout therefore shows up as a failed title assertion.
            if (button.title != validity.title || System.currentTimeMillis() > deadline) return button
            Thread.sleep(20)
        }
    }

    @Test
    fun theBookingsValidityIsItsButton() {
        val now = OffsetDateTime.now()
        // The window runs from one day ago to ten days ahead, and the test expects the remaining
        // time to read 10 in days.
        booking(now.minusDays(1), now.plusDays(10))
        val viewModel = viewModel()
        viewModel.bind(EmptyIntent)

        val button = validityButton()
        val texts = TextProvider(context)
        assertEquals("Shop products ticket remaining validity 10 Time format day", texts.getString(button.title))
        assertEquals("Zone 100", texts.getString(button.subtitle))
        assertEquals(ColorRes.confirmed, (button.image as UIImage.Resource).tintColor)
    }

    @Test
    fun anExpiredValidityShowsExpired() {
        val now = OffsetDateTime.now()
        // The window ended ten minutes ago, so the booking is already expired when it loads.
        booking(now.minusDays(1), now.minusMinutes(10))
        viewModel().bind(EmptyIntent)

        val button = validityButton()
        assertEquals("Shop products ticket expired", TextProvider(context).getString(button.title))
        assertEquals(ColorRes.error, (button.image as UIImage.Resource).tintColor)
    }
}
