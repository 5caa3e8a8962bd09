package app.ticketing2

import androidx.datastore.rxjava2.RxDataStoreBuilder
import app.cache.DataStoreCache
import app.coroutine.Action
import app.di2.DaggerAppComponent
import app.flowmanager.FlowManager
import app.model2.Stashed
import app.retrofit.converter.ConverterFactoryKt
import app.session.FakeAndroidKeyStore
import app.ticketing.JsonUtil
import at.mobility.imobility.IMobilityApp
import at.mobility.ticketing_flow.datasource.StoredStashedFlows
import at.mobility.ticketing_flow.manager.TicketingFlowArgs
import java.net.InetAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import service.TicketingFlowService
import ticketing.FlowCache
import ticketing.TicketingFlowRepository

/**
 * The flow stash over its DataStore file and the backend: a stashed flow is stored and uploaded,
 * the banner shows it, and removing it drops it from the store.
 */
@RunWith(RobolectricTestRunner::class)
class TicketingFlowStashTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val requests = mutableListOf<String>()
    private val scope = object : Action, CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Default) {}

    @After
    fun stop() {
        scope.cancel()
        server.shutdown()
        FakeAndroidKeyStore.uninstall()
    }

    private lateinit var store: DataStoreCache<StoredStashedFlows>
    private lateinit var stash: TicketingFlowStash

    private fun start() {
        FakeAndroidKeyStore.install()
        // The backend takes the stash and answers with it as stored; it holds one flow.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                synchronized(requests) { requests += "${request.method} ${request.path}" }
                return when (request.path) {
                    "/v1/flow/stashed" -> MockResponse().setBody(request.body.readUtf8())
                    "/v1/flow/flow-1" -> MockResponse().setBody("""{"id": "flow-1", "resumable": true}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        val graph = (context as IMobilityApp).generatedComponent() as DaggerAppComponent.AppComponentImpl
        graph.appPreferencesProvider.get().setCustomBaseUrl(server.url("/").toString())
        val service = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .client(OkHttpClient())
            .addConverterFactory(ConverterFactoryKt.asConverterFactory(JsonUtil.instance.json, "application/json".toMediaType()))
            .build()
            .create(TicketingFlowService::class.java)
        store = DataStoreCache<StoredStashedFlows>(RxDataStoreBuilder(context, "stashed_flows.json",
            StoredStashedFlows.JsonStashedFlowsStore(JsonUtil.instance.json)).build())
        val flowManager = FlowManager(context)
        val repository = TicketingFlowRepository(service, FlowCache(context, JsonUtil.instance), JsonUtil.instance) { stash }
        stash = TicketingFlowStash(service, repository, graph.ticketsRepositoryProvider.get(), flowManager, store, scope)
    }

    @Test
    fun stashedFlowIsStoredShownAndDroppedAgain() = runBlocking {
        start()
        val stashed = JsonUtil.instance.json.decodeFromString(Stashed.StashedSerializer.INSTANCE,
            """{"id": "flow-1", "asset_id": null, "provider": "wl", "title": "Single ticket", "image_url": "https://img.test/t.png"}""") as Stashed

        stash.stash(stashed)
        // The waits allow a minute: the stash's store and upload run on background threads, slow in a loaded CI JVM
        val banner = withTimeout(60_000) { stash.flowsState.first { it != null } }!!
        assertEquals(listOf(stashed), banner.flows)
        // Once uploaded, the stored stash holds the flow with no change left to send.
        val stored = withTimeout(60_000) {
            var info = store.getData().blockingFirst().stashInfo
            while (info.hasChanges) { delay(20); info = store.getData().blockingFirst().stashInfo }
            info
        }
        assertEquals(listOf(stashed), stored.stashedFlows)
        assertTrue(synchronized(requests) { "PUT /v1/flow/stashed" in requests })

        stash.removeStashed("flow-1")
        val left = withTimeout(60_000) {
            var info = store.getData().blockingFirst().stashInfo
            while (info.stashedFlows.isNotEmpty()) { delay(20); info = store.getData().blockingFirst().stashInfo }
            info
        }
        // The removal waits in the store for the next sync.
        assertTrue(left.hasChanges)
    }

    @Test
    fun aStashedTicketsLinkOpensItsFlow() = runBlocking {
        start()
        // MainActivity opens a link to a stashed ticket by its id.
        stash.openTicket("flow-1")
        val flow = withTimeout(60_000) {
            var intent = shadowOf(context).nextStartedActivity
            while (intent == null) { delay(20); intent = shadowOf(context).nextStartedActivity }
            intent
        }
        // The flow manager opens it preloaded in the ticketing flow's activity.
        assertEquals("flow-1", (flow.getParcelableExtra<TicketingFlowArgs>("FLOW_ARGS") as TicketingFlowArgs.Preloaded).model.flowId)
        // The stash made the flow the active one and synced that before fetching it.
        assertEquals("flow-1", store.getData().blockingFirst().stashInfo.activeFlowId)
        assertEquals(listOf("PUT /v1/flow/stashed", "GET /v1/flow/flow-1"), synchronized(requests) { requests.filter { "/v1/flow" in it } })
    }
}
