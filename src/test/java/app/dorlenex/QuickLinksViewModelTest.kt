/*
 * Wires a QuickLinkRepository by hand: Retrofit points at a MockWebServer, the DataStore comes
 * from QuickLinksModule, and a SessionRepository runs on a Default-dispatcher scope. The cache is
 * seeded with a, b, c. The server answers each GET with its current order and treats any other
 * request as a reorder whose JSON array body becomes the new order, unless `offline` makes it drop
 * the connection. The test polls the Epoxy rows until they show, toggles edit mode around
 * reorderQuickLink, and checks the sent body, edit mode, rows and cache. Then it repeats the
 * reorder offline and checks that the stored order comes back.
 */
package app.dorlenex

import android.os.Looper
import androidx.datastore.core.DataStore
import app.auth.AuthApi
import app.coroutine.Action
import app.model.Location2
import app.partner.PartnerActionExecutor
import app.quicklink.IconType
import app.quicklink2.QuickLinkRepository
import app.quicklinks.QuickLinksModule
import app.quicklinks.model.QuickLink
import app.quicklinks.model2.QuickLinksEnvelopeJson
import app.registration.RegistrationPrerequisite
import app.retrofit.converter.ConverterFactoryKt
import app.session.FakeAndroidKeyStore
import app.session.SessionRepository
import app.ticketing.JsonUtil
import app.tracking.Analytics
import app.tracking.Screen
import app.tracking.TrackingEvent
import at.mobility.core.data.remote.AddressType
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.IdUtils
import java.lang.reflect.Proxy
import java.net.InetAddress
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

/**
 * The settings' quick links list: it shows the stored quick links in their order; in edit mode a row
 * dragged to another place and "done" store the new order, on the server and in the cache.
 */
@RunWith(RobolectricTestRunner::class)
class QuickLinksViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    /**
     * One object serves as both the Action and the CoroutineScope. SupervisorJob keeps one failed
     * child from cancelling the others, and stop cancels the whole scope.
     */
    private val scope = object : Action, CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Default) {}
    private val analytics = object : Analytics() {
        override fun trackScreen(screen: Screen) {}
        override fun trackEvent(event: TrackingEvent) {}
    }

    /**
     * The id serves as label, location name and the fifth field, with location id "loc-<id>", so a
     * cached link's externalId equals its id.
     */
    private fun link(id: String) =
        QuickLink(Date(0), Date(0), id, Location2("loc-$id", id, AddressType.ADDRESS, null, null, null, null, null, null, null), id, IconType.PLACE)

    /**
     * Installed before each test and removed in stop.
     */
    @Before
    fun keyStore() = FakeAndroidKeyStore.install()

    @After
    fun stop() {
        // Cancelling ends any coroutine still running in the scope before the server shuts down.
        scope.cancel()
        server.shutdown()
        FakeAndroidKeyStore.uninstall()
    }

    /** The ids of the quick link rows the list shows, in their order. */
    private fun shownRows(viewModel: QuickLinksViewModel, ids: List<String>): List<String> {
        // A new controller on each call delegates to setUpEpoxyController, so it reflects the view
        // model's current state.
        val controller = object : EpoxyController() {
            override fun buildModels() = viewModel.setUpEpoxyController(this)
        }
        controller.requestModelBuild()
        shadowOf(Looper.getMainLooper()).idle()
        // Row model ids are 64-bit hashes of "quick_link_<id>". For example, "b" maps from
        // hashString64Bit("quick_link_b"). Models that aren't quick link rows miss the map and are
        // dropped.
        val byId = ids.associateBy { IdUtils.hashString64Bit("quick_link_$it") }
        return controller.adapter.copyOfModels.mapNotNull { byId[it.id()] }
    }

    @Test
    fun storedQuickLinksAreShownAndADraggedOrderIsStored() = runBlocking {
        val retrofit = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(ConverterFactoryKt.asConverterFactory(JsonUtil.instance.json, "application/json".toMediaType()))
            .build()
        // The store's type is cast unchecked to DataStore<QuickLinksEnvelopeJson?>.
        @Suppress("UNCHECKED_CAST")
        val store = QuickLinksModule().provideQuickLinksStore(context, JsonUtil.instance) as DataStore<QuickLinksEnvelopeJson?>
        val sessions = SessionRepository(scope, JsonUtil.instance, context, retrofit.create(AuthApi::class.java), app.events.RxBus()) { analytics }
        val repository = QuickLinkRepository(QuickLinksModule().provideQuickLinksApi(retrofit), store, scope, sessions)
        // The cache holds a, b, c before the view model exists.
        store.updateData { QuickLinksEnvelopeJson(listOf(link("a"), link("b"), link("c"))) }
        // The server holds the same list; a reorder it is sent replaces its order.
        var order = listOf("a", "b", "c")
        // Holds the last reorder body; it stays null until one arrives.
        var reordered: String? = null
        var offline = false
        server.dispatcher = object : Dispatcher() {
            @Suppress("UNCHECKED_CAST")
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Every GET returns the server's current order, so after a reorder the refresh
                // serves the new one.
                if (request.method == "GET") {
                    val serializer = QuickLinksEnvelopeJson.QuickLinksEnvelopeJsonSerializer.INSTANCE as KSerializer<QuickLinksEnvelopeJson>
                    return MockResponse().setBody(JsonUtil.instance.json.encodeToString(serializer, QuickLinksEnvelopeJson(order.map(::link))))
                }
                // DISCONNECT_AFTER_REQUEST reads the request and closes the connection without a
                // response, so the client's send fails.
                if (offline) return MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST)
                reordered = request.body.readUtf8()
                // The body is a JSON array of ids: ["b","c","a"] becomes order b, c, a.
                order = Json.parseToJsonElement(reordered!!).jsonArray.map { it.jsonPrimitive.content }
                return MockResponse().setResponseCode(204)
            }
        }
        val executor = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PartnerActionExecutor::class.java)) { _, _, _ -> null } as PartnerActionExecutor
        // Always satisfied and with no next step, so nothing is put in front of the list.
        val registered = object : RegistrationPrerequisite {
            override fun isSatisfied() = true
            override fun getNextStep(basePath: String) = null
        }

        val viewModel = QuickLinksViewModel(analytics, repository, executor, registered)
        var rows = emptyList<String>()
        // Up to 100 tries, each followed by 50 ms, while no row shows. Once rows appear, the
        // remaining iterations do nothing.
        repeat(100) {
            if (rows.isEmpty()) {
                rows = shownRows(viewModel, listOf("a", "b", "c"))
                Thread.sleep(50)
            }
        }
        assertEquals(listOf("a", "b", "c"), rows)
        // The list's own refresh settles before the row is dragged.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

        // The header's edit button turns edit mode on; a row is dragged from the top to the end.
        viewModel.getEditLocation()!!.onClick()
        // The first click on the header's edit button turns edit mode on.
        assertTrue(viewModel.editModeEnabled)
        // Moves index 0 to index 2: a, b, c becomes b, c, a. The footer then shows, and the last
        // check expects it gone once nothing is left unsaved.
        viewModel.reorderQuickLink(0, 2)
        assertTrue(viewModel.hasFooter())

        // The same button, now "done", stores the new order and leaves edit mode.
        viewModel.getEditLocation()!!.onClick()
        // Polls until the dispatcher has recorded the reorder body.
        repeat(100) { if (reordered == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }
        assertEquals("""["b","c","a"]""", reordered)
        // Polls until edit mode ends, after the stored order has come back.
        repeat(100) { if (viewModel.editModeEnabled) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        assertFalse(viewModel.editModeEnabled)
        assertEquals(listOf("b", "c", "a"), shownRows(viewModel, listOf("a", "b", "c")))
        // The cache holds the new order by externalId, not only the view model.
        assertEquals(listOf("b", "c", "a"), store.data.first()!!.data.map { it.externalId })

        // A new order that can't be sent: the stored order is shown again, and no unsaved change is left.
        offline = true
        // From b, c, a, moving index 0 to 2 would give c, a, b; the server drops the connection
        // instead.
        viewModel.getEditLocation()!!.onClick()
        viewModel.reorderQuickLink(0, 2)
        viewModel.getEditLocation()!!.onClick()
        repeat(100) { if (viewModel.editModeEnabled) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        // The rows fall back to the stored b, c, a, and no footer is left.
        assertEquals(listOf("b", "c", "a"), shownRows(viewModel, listOf("a", "b", "c")))
        assertFalse(viewModel.hasFooter())
    }
}
