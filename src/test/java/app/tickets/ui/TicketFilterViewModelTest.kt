/*
 * Drives TicketFilterViewModel over a real TicketsRepository, backed by MockWebServer, an
 * in-memory DataStore and a downloader that does nothing. Collaborators the tests never reach are
 * reflection proxies that return null. Each test enqueues one ticket list and creates the view
 * model, which loads that list. awaitShown then polls filterState while idling the main looper.
 * The filter is changed through the click listeners of the items that buildFilterItems returns.
 * The assertions check which ticket ids are shown, filterActive and the selected payment option.
 */
package app.tickets.ui

import android.os.Looper
import androidx.datastore.core.DataStore
import app.auth.AuthApi
import app.callback.PairCallback
import app.callback.UpdateCallback
import app.coroutine.Action
import app.deeplink.DeeplinkHandler
import app.device.DeviceInfo
import app.events.RxBus
import app.flow.FlowProvider
import app.photo.CacheLocation
import app.prefs.AppPreferences
import app.prefs.PrefsStore
import app.rating.RatingEventListener
import app.retrofit.converter.ConverterFactoryKt
import app.session.FakeAndroidKeyStore
import app.session.SessionRepository
import app.ticketing.JsonUtil
import app.tickets.repo.TicketsRepository
import app.tracking.Analytics
import app.tracking.Screen
import app.tracking.TrackingEvent
import at.mobility.tickets.model.Tickets
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import service.TicketService

/** The tickets step's view model: it lists the user's tickets from the server and filters them by payment option. */
@RunWith(RobolectricTestRunner::class)
class TicketFilterViewModelTest {
    /**
     * Implements interface T by reflection, with every method returning null. It suits only
     * interfaces, and only methods that are never called or that return an object type: a null for
     * a primitive return throws.
     */
    private inline fun <reified T> proxy(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private val context = RuntimeEnvironment.getApplication()
    private val prefs = AppPreferences(PrefsStore(context), JsonUtil.instance) { null }
    private val server = MockWebServer()
    private val retrofit = Retrofit.Builder()
        .baseUrl(server.url("/"))
        .addConverterFactory(ConverterFactoryKt.asConverterFactory(JsonUtil.instance.json, "application/json".toMediaType()))
        .build()
    private val scope = object : Action, CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Default) {}
    private val store = object : DataStore<Tickets?> {
        override val data = MutableStateFlow<Tickets?>(null)
        override suspend fun updateData(transform: suspend (t: Tickets?) -> Tickets?) =
            transform(data.value).also { data.value = it }
    }
    private val downloader = object : RatingEventListener {
        override fun onRequest(cacheLocation: CacheLocation) {}
        override suspend fun handleResult(cacheLocation: CacheLocation): Any = Unit
        override fun onDismissed() {}
        override fun onCompleted() {}
    }

    /**
     * initialFilter is passed to the view model. When it is null, no payment option is selected at
     * the start.
     */
    private fun viewModel(initialFilter: String? = null): TicketFilterViewModel {
        val analytics = object : Analytics() {
            override fun trackScreen(screen: Screen) {}
            override fun trackEvent(event: TrackingEvent) {}
        }
        val sessions = SessionRepository(scope, JsonUtil.instance, context, retrofit.create(AuthApi::class.java), RxBus()) { analytics }
        val tickets = TicketsRepository(scope, store, retrofit.create(TicketService::class.java), downloader, sessions, RxBus())
        return TicketFilterViewModel(tickets, proxy(), proxy<DeeplinkHandler>(), prefs, proxy<PairCallback>(), initialFilter,
            DeviceInfo(context, prefs), proxy<FlowProvider>(), proxy<UpdateCallback>())
    }

    /**
     * Each ticket refers to exactly one payment option by its hash.
     */
    private fun ticket(id: String, option: String) =
        """{"id": "$id", "status": "active", "abroad": false, "travel_date": "today", "images": [], "payment_options": ["$option"]}"""

    /**
     * Polls up to 50 times at 100 ms intervals, idling the main looper each time. It fails with
     * the ids last shown.
     */
    private fun TicketFilterViewModel.awaitShown(expected: List<String>) {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (filterState.getValue()?.tickets?.map { it.id } == expected) return
            Thread.sleep(100)
        }
        fail("shown ${filterState.getValue()?.tickets?.map { it.id }}, not $expected")
    }

    @Before
    fun keyStore() = FakeAndroidKeyStore.install()

    @After
    fun stop() {
        scope.cancel()
        server.shutdown()
        FakeAndroidKeyStore.uninstall()
    }

    @Test
    fun theTicketsAreListedAndFilteredByTheirPaymentOption() {
        // Two payment options, h1 named Visa and h2 named PayPal, each used by one ticket.
        server.enqueue(MockResponse().setBody(
            """{"payment_options": [{"hash": "h1", "name": "Visa"}, {"hash": "h2", "name": "PayPal"}],
               "tickets": [${ticket("t1", "h1")}, ${ticket("t2", "h2")}]}"""))
        val model = viewModel()

        model.awaitShown(listOf("t1", "t2"))
        // The flag is true because two tickets are listed.
        assertTrue(model.multipleTicketsFlag.value)
        // The filter offers "all" and then each payment option; picking PayPal keeps its ticket only.
        val items = model.buildFilterItems()
        // 3 items: one for all tickets, plus one each for Visa and PayPal.
        assertEquals(3, items.size)
        // Item 2 is the second option, PayPal (h2), so only t2 stays.
        items[2].onClickListener.invoke()
        model.awaitShown(listOf("t2"))
        assertEquals("PayPal", model.selectedTicket.value!!.name)
        assertTrue(model.filterActive.value)
        // The option already chosen can't be chosen again; "all" brings every ticket back.
        val again = model.buildFilterItems()
        // The selected PayPal item is disabled, while the unselected Visa item remains enabled.
        assertFalse(again[2].isEnabled)
        assertTrue(again[1].isEnabled)
        again[0].onClickListener.invoke()
        model.awaitShown(listOf("t1", "t2"))
        assertFalse(model.filterActive.value)
        // Filtering and clearing happen on the loaded list: the single request is the first load.
        assertEquals(1, server.requestCount)
    }

    @Test
    fun aStepOpenedWithAPaymentOptionShowsItsFilterAsActive() {
        server.enqueue(MockResponse().setBody(
            """{"payment_options": [{"hash": "h1", "name": "Visa"}, {"hash": "h2", "name": "PayPal"}],
               "tickets": [${ticket("t1", "h1")}, ${ticket("t2", "h2")}]}"""))
        // Opening with h2 selects PayPal, so only t2 is shown.
        val model = viewModel("h2")

        model.awaitShown(listOf("t2"))
        assertTrue(model.filterActive.value)
    }
}
