/*
 * Builds TicketSuccessScreen from a preloaded flow whose screen is a SuccessScreen for ticket t1.
 * The tickets come from a real TicketsRepository on MockWebServer, and TicketActionHandler
 * instances come from a factory that shares one stash. The stash counts refresh calls and records
 * restored ids. A proxied PartnerActionExecutor keeps each action callback registered with it, so
 * the test can invoke CLOSE itself. The test checks the refresh done at construction, that the
 * bought ticket is loaded once and opens its stashed flow when clicked, and that CLOSE pops the
 * flow to its root.
 */
package app.ticketsuccess

import action.ActionName
import android.os.Looper
import androidx.datastore.core.DataStore
import app.auth.AuthApi
import app.callback.PairCallback
import app.callback.UpdateCallback
import app.coroutine.Action
import app.device.DeviceInfo
import app.events.RxBus
import app.flow.FlowProvider
import app.payment.repo.PaymentOptions
import app.photo.CacheLocation
import app.prefs.AppPreferences
import app.prefs.PrefsStore
import app.product.FlowModel
import app.rating.RatingEventListener
import app.rating.RatingFlowHost
import app.retrofit.converter.ConverterFactoryKt
import app.session.FakeAndroidKeyStore
import app.session.SessionRepository
import app.ticketing.JsonUtil
import app.ticketing.Text
import app.ticketing.screens.SuccessScreen
import app.tickets.actions.TicketActionHandler
import app.tickets.repo.TicketsRepository
import app.tracking.Analytics
import app.tracking.Screen
import app.tracking.TrackingEvent
import at.mobility.ticketing_flow.TicketingFlowEntryPoint
import at.mobility.ticketing_flow.TicketingFlowPresenter
import at.mobility.ticketing_flow.manager.TicketingFlowArgs
import at.mobility.tickets.model.Tickets
import error.ui.GenericUiData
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import partner.PartnerActionExecutor
import retrofit2.Retrofit
import service.TicketService
import stash.StashedFlow

@RunWith(RobolectricTestRunner::class)
class TicketSuccessScreenTest {
    /**
     * Reflection proxy for interface T whose methods all return null.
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
    private val analytics = object : Analytics() {
        override fun trackScreen(screen: Screen) {}
        override fun trackEvent(event: TrackingEvent) {}
    }
    private val restored = mutableListOf<String>()
    /**
     * Counts stash refresh calls.
     */
    private var refreshed = 0
    private val stash = object : StashedFlow {
        override fun removeStashed(flowId: String?) = Unit
        override fun unstash(id: String) { restored += id }
        override suspend fun stashActiveFlow() = Unit
        override fun refresh() { refreshed++ }
    }
    private val registered = mutableMapOf<ActionName, () -> Unit>()
    /**
     * Every call returns null. Only register calls are kept, mapping the action name in args[0] to
     * the callback in args[1].
     */
    private val executor = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PartnerActionExecutor::class.java)) { _, method, args ->
        @Suppress("UNCHECKED_CAST")
        if (method.name == "register") registered[args[0] as ActionName] = args[1] as () -> Unit
        null
    } as PartnerActionExecutor

    @Before
    fun keyStore() = FakeAndroidKeyStore.install()

    @After
    fun stop() {
        scope.cancel()
        server.shutdown()
        FakeAndroidKeyStore.uninstall()
    }

    @Test
    fun theBoughtTicketIsPreloadedAndOpensWhenClicked() {
        // The ticket's link names stashed flow flow-7, so clicking the ticket should restore that
        // flow.
        server.enqueue(MockResponse().setBody("""{"payment_options": [], "tickets": [{"id": "t1", "status": "active", "abroad": false,
            "travel_date": "today", "images": [], "payment_options": [], "link": {"text": "open", "stashed": "flow-7"}}]}"""))
        // The success screen names ticket t1, and its GenericUiData holds the title checked at the
        // end.
        val success = SuccessScreen(null, null, null, null, "t1",
            GenericUiData(null, Text.Plain("Thank you"), Text.Plain("Your ticket is ready"), null, null, null), emptyList<Any>())
        val flow = FlowModel("flow-1", false, null, null, null, null, null, success, null, null, null)
        // The flow is preloaded, so the presenter starts on the success screen.
        val presenter = TicketingFlowPresenter(TicketingFlowArgs.Preloaded(flow), proxy())
        val sessions = SessionRepository(scope, JsonUtil.instance, context, retrofit.create(AuthApi::class.java), RxBus()) { analytics }
        val tickets = TicketsRepository(scope, store, retrofit.create(TicketService::class.java), downloader, sessions, RxBus())
        // The factory passes its string argument into each handler. All handlers share the
        // recording stash.
        val handlers = TicketActionHandler.TicketActionHandlerFactory {
            TicketActionHandler(prefs, proxy<PairCallback>(), stash, it, DeviceInfo(context, prefs), proxy<FlowProvider>(), proxy<UpdateCallback>())
        }
        val model = TicketSuccessScreen(analytics, handlers, stash, proxy<PaymentOptions>(), RxBus(), presenter, executor, tickets,
            proxy<RatingFlowHost>(), downloader)

        // The purchase is done: the stash is loaded again, so the flow is no longer offered to resume.
        assertEquals(1, refreshed)
        // Idles the looper and waits until the first request arrives, for at most about 5 s. Once
        // a request has been counted, the remaining rounds do nothing.
        repeat(50) { if (server.requestCount == 0) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) } }
        // About one more second of idling lets the response be parsed and stored before the click.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        model.onTicketClicked("t1")
        assertEquals(listOf("flow-7"), restored)
        // Still one request: the click uses the ticket that was already loaded.
        assertEquals(1, server.requestCount)

        // getValue throws if the screen never registered CLOSE.
        registered.getValue(ActionName.CLOSE).invoke()
        assertTrue(presenter.endFlowEvents.value is TicketingFlowEntryPoint.PopToRootEntryPoint)
        // The title still comes from the success screen's GenericUiData after the flow ends.
        assertEquals(Text.Plain("Thank you"), model.uiState.title)
    }
}
