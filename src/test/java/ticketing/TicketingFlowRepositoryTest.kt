/*
 * Tests TicketingFlowRepository against a MockWebServer on a loopback port. The requests go
 * through a Retrofit service that uses the app's error interceptor and JSON converter, a FlowCache
 * in the Robolectric application, and a stash that records each flow id it is asked to remove.
 * Each test queues responses first, then calls the repository. It then reads the recorded requests
 * in the order they arrived, because every takeRequest consumes the oldest request not yet read.
 * The first test covers caching and the offline fallback. The second covers how HTTP errors map to
 * statuses and how a 409 on update empties the cache.
 */
package ticketing

import org.robolectric.RuntimeEnvironment
import app.network.ErrorResponseInterceptor
import app.retrofit.converter.ConverterFactoryKt
import app.ticketing.JsonUtil
import app.tracking.Analytics
import app.tracking.Screen
import app.tracking.TrackingEvent
import java.net.InetAddress
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import service.TicketingFlowService
import stash.StashedFlow

/** The ticketing flow's server steps through the repository, its file cache and the app's error interceptor. */
@RunWith(RobolectricTestRunner::class)
class TicketingFlowRepositoryTest {
    /**
     * The server has to be started here, before the service is built. Kotlin initialises
     * properties in the order they are declared, and server.url("/") needs a bound port. Port 0
     * lets the system choose a free port.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val analytics = object : Analytics() {
        override fun trackScreen(screen: Screen) {}
        override fun trackEvent(event: TrackingEvent) {}
    }
    /**
     * Error responses pass through ErrorResponseInterceptor on the client before the converter
     * sees them. The interceptor receives the analytics object above through a lambda, and none of
     * that object's methods do anything.
     */
    private val service = Retrofit.Builder()
        .baseUrl(server.url("/"))
        .client(OkHttpClient.Builder().addInterceptor(ErrorResponseInterceptor(JsonUtil.instance) { analytics }).build())
        .addConverterFactory(ConverterFactoryKt.asConverterFactory(JsonUtil.instance.json, "application/json".toMediaType()))
        .build()
        .create(TicketingFlowService::class.java)
    /**
     * Holds every id passed to removeStashed, in call order, so a test can check which stashes the
     * repository dropped.
     */
    private val removedStashes = mutableListOf<String?>()
    private val stash = object : StashedFlow {
        override fun removeStashed(flowId: String?) { removedStashes += flowId }
        override fun unstash(id: String) = Unit
        override suspend fun stashActiveFlow() = Unit
        override fun refresh() = Unit
    }
    private val cache = FlowCache(RuntimeEnvironment.getApplication(), JsonUtil.instance)
    /**
     * The repository receives the stash through a lambda, so each of its removeStashed calls lands
     * in removedStashes.
     */
    private val repository = TicketingFlowRepository(service, cache, JsonUtil.instance) { stash }

    // Only a flow that can be unstashed is kept in the file cache.
    private val flowJson = """{"id": "flow-1", "resumable": true,
        "unstash": {"id": "flow-1", "asset_id": null, "provider": "wl", "title": "Single ticket", "image_url": "https://img.test/t.png"}}"""

    @After
    fun stop() = server.shutdown()

    /**
     * Blocks until the next recorded request arrives and drops the protocol. For example, "POST
     * /v1/flow HTTP/1.1" becomes "POST /v1/flow".
     */
    private fun path() = server.takeRequest().requestLine.substringBeforeLast(' ')

    @Test
    fun executedFlowIsCachedAndStandsInForTheServerWhenOffline() = runBlocking {
        server.enqueue(MockResponse().setBody(flowJson))
        val executed = repository.executeFlow(buildJsonObject { put("offer_id", "o1") })
        assertEquals("POST /v1/flow", path())
        assertEquals(listOf<String?>("flow-1"), removedStashes)

        // With the server down, any later request fails to connect, so only the cache can supply
        // the flow.
        server.shutdown()
        val (fallback, status) = repository.loadFlowResult("flow-1", allowFallback = true)
        assertEquals(TicketingFlowRepository.Status.SUCCESS, status)
        // The flow read back from the cache equals the one executeFlow returned.
        assertEquals(executed, fallback)
        // Without the fallback the network error becomes an error flow.
        val (errorFlow, offline) = repository.loadFlowResult("flow-1", allowFallback = false)
        assertEquals(TicketingFlowRepository.Status.CONNECTION_ERROR, offline)
        assertNotNull(errorFlow.errorScreen)
    }

    @Test
    fun serverErrorsKeepTheirStatusAndAConflictDropsTheCachedFlow() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(504))
        // The 504 carries no body. The 500 below carries "{}". They map to two different statuses.
        assertEquals(TicketingFlowRepository.Status.NGINX_SERVER_ERROR, repository.loadFlowResult("flow-1", true).second)
        server.enqueue(MockResponse().setResponseCode(500).setBody("{}"))
        assertEquals(TicketingFlowRepository.Status.SERVER_ERROR, repository.loadFlowResult("flow-1", true).second)
        assertEquals("GET /v1/flow/flow-1", path())
        path()

        server.enqueue(MockResponse().setBody(flowJson))
        val flow = repository.executeFlow(buildJsonObject { })
        assertNotNull(cache.readFlow("flow-1"))
        server.enqueue(MockResponse().setResponseCode(409).setBody("{}"))
        server.enqueue(MockResponse().setBody(flowJson))
        // The PUT gets a 409. The repository then reloads the flow with a GET, which receives
        // flowJson, so the flow returned equals the one sent.
        assertEquals(flow, repository.updateFlow(flow))
        path()
        assertEquals("PUT /v1/flow/flow-1", path())
        assertEquals("GET /v1/flow/flow-1", path())
        assertNull(cache.readFlow("flow-1"))
    }
}
