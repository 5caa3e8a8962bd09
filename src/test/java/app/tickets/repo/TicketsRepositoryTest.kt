/*
 * Runs TicketsRepository against a MockWebServer on loopback, using a real Retrofit JSON
 * converter, an in-memory DataStore and a downloader that records the file URLs it is handed. Each
 * test builds a repository with repository() and enqueues JSON responses in the order the
 * repository will request them. MockWebServer serves those responses first in, first out.
 * nextRequest then confirms which calls were made, while store.data exposes the cached list
 * directly. The tests cover caching, the reload after a removal, the reload at expiry, and the
 * pending flag of TicketsFlowProvider. FakeAndroidKeyStore is installed before each test and
 * removed after it.
 */
package app.tickets.repo

import androidx.datastore.core.DataStore
import app.auth.AuthApi
import app.coroutine.Action
import app.events.RxBus
import android.os.Looper
import app.photo.CacheLocation
import app.prefs.AppPreferences
import app.prefs.PrefsStore
import app.rating.RatingEventListener
import app.retrofit.converter.ConverterFactoryKt
import app.session.FakeAndroidKeyStore
import app.session.SessionRepository
import app.ticketing.JsonUtil
import app.tracking.Analytics
import app.tracking.Screen
import app.tickets.flow.TicketsFlowProvider
import app.tracking.TrackingEvent
import at.mobility.tickets.model.Tickets
import java.net.InetAddress
import java.time.OffsetDateTime
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import service.TicketService

/** The user's tickets through TicketsRepository: listed from the server, served from the cache, reloaded. */
@RunWith(RobolectricTestRunner::class)
class TicketsRepositoryTest {
    /**
     * Port 0 lets the system pick a free port. The server is started here, so the base URL and the
     * file URLs written into ticket JSON share one address.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val retrofit = Retrofit.Builder()
        .baseUrl(server.url("/"))
        .addConverterFactory(ConverterFactoryKt.asConverterFactory(JsonUtil.instance.json, "application/json".toMediaType()))
        .build()
    /**
     * The scope combines Action with a CoroutineScope by delegation. With SupervisorJob, a failing
     * child does not cancel its siblings. stop() cancels the scope.
     */
    private val scope = object : Action, CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Default) {}
    /**
     * In-memory store: updateData applies the transform to the current value and publishes the
     * result on the state flow.
     */
    private val store = object : DataStore<Tickets?> {
        override val data = MutableStateFlow<Tickets?>(null)
        override suspend fun updateData(transform: suspend (t: Tickets?) -> Tickets?) =
            transform(data.value).also { data.value = it }
    }
    private val downloads = mutableListOf<String>()
    /**
     * handleResult records the url of each cache location. Its result is the Boolean from add.
     */
    private val downloader = object : RatingEventListener {
        override fun onRequest(cacheLocation: CacheLocation) {}
        override suspend fun handleResult(cacheLocation: CacheLocation): Any = downloads.add(cacheLocation.url.toString())
        override fun onDismissed() {}
        override fun onCompleted() {}
    }

    /**
     * Each call builds a new session repository and a new tickets repository. Analytics does
     * nothing.
     */
    private fun repository(): TicketsRepository {
        val analytics = object : Analytics() {
            override fun trackScreen(screen: Screen) {}
            override fun trackEvent(event: TrackingEvent) {}
        }
        val sessions = SessionRepository(scope, JsonUtil.instance, RuntimeEnvironment.getApplication(),
            retrofit.create(AuthApi::class.java), RxBus()) { analytics }
        return TicketsRepository(scope, store, retrofit.create(TicketService::class.java), downloader, sessions, RxBus())
    }

    /**
     * extra is inserted just before the closing brace, so it must start with a comma. file_url
     * points at this server.
     */
    private fun ticket(id: String, status: String, extra: String = "") =
        """{"id": "$id", "status": "$status", "abroad": false, "travel_date": "today", "images": [], "payment_options": [],
           "resources": {"file_url": "${server.url("/files/$id.pdf")}"}$extra}"""

    private fun list(vararg tickets: String) =
        MockResponse().setBody("""{"payment_options": [], "tickets": [${tickets.joinToString()}]}""")

    /**
     * Waits up to 5 s, giving null on timeout. It cuts the protocol off the request line: "GET
     * /v1/tickets HTTP/1.1" becomes "GET /v1/tickets".
     */
    private fun nextRequest() = server.takeRequest(5, TimeUnit.SECONDS)?.requestLine?.substringBeforeLast(' ')

    @Before
    fun keyStore() = FakeAndroidKeyStore.install()

    @After
    fun stop() {
        scope.cancel()
        server.shutdown()
        FakeAndroidKeyStore.uninstall()
    }

    @Test
    fun ticketsAreListedCachedAndReloadedAfterARemoval() = runBlocking {
        val repository = repository()
        server.enqueue(list(ticket("t1", "active"), ticket("t2", "inactive")))
        // The first lookup loads the list from the server, and the inactive t2 is still found in
        // it.
        assertEquals("t2", repository.getTicketById(true, "t2").blockingGet()!!.id)
        assertEquals("GET /v1/tickets", nextRequest())
        // Only the active ticket's file is fetched with the list.
        assertEquals(listOf(server.url("/files/t1.pdf").toString()), downloads)
        // A fresh cache answers without a request.
        assertEquals("t1", repository.getTicketById(true, "t1").blockingGet()!!.id)
        // The request count stays at 1, so the second lookup came from the cache.
        assertEquals(1, server.requestCount)

        // removeTicket's DELETE gets the 204 response, and the list reload that follows gets the
        // one-ticket list.
        server.enqueue(MockResponse().setResponseCode(204))
        server.enqueue(list(ticket("t2", "inactive")))
        repository.removeTicket("t1")
        assertEquals("DELETE /v1/tickets/t1", nextRequest())
        assertEquals("GET /v1/tickets", nextRequest())
        assertEquals("t2", repository.getTicketById(true, "t2").blockingGet()!!.id)
        // The reloaded list replaces the cache rather than being merged with it.
        assertEquals(listOf("t2"), store.data.value!!.tickets.map { it.id })
    }

    @Test
    fun theListIsReloadedWhenATicketExpires() = runBlocking {
        val repository = repository()
        // The ticket expires one second from now. Its ISO-8601 text goes into valid_until.
        val soon = OffsetDateTime.now().plusSeconds(1)
        server.enqueue(list(ticket("t1", "active", """, "valid_until": "$soon"""")))
        // This empty list answers the reload that the expiry triggers, with no further call from
        // the test.
        server.enqueue(list())
        repository.getTicketById(true, "t1").blockingGet()
        assertEquals("GET /v1/tickets", nextRequest())
        assertEquals("GET /v1/tickets", nextRequest())
        // The reloaded, now empty, list replaces the cached one.
        withTimeout(5000) { store.data.first { it!!.tickets.isEmpty() } }
        // withTimeout returns the Tickets it waited for. Unit keeps runBlocking's result at Unit,
        // so the test method stays void for JUnit.
        Unit
    }

    @Test
    fun aTicketWithAnUnseenBookingLinkIsPendingUntilItsIdIsSeen() {
        val prefs = AppPreferences(PrefsStore(RuntimeEnvironment.getApplication()), JsonUtil.instance) { null }
        // The link has booking_details_url, and the id t1 is not yet among the seen ticket ids.
        server.enqueue(list(ticket("t1", "active", """, "link": {"text": "Details", "booking_details_url": "https://example.org/b"}""")))
        // test() subscribes a recording observer. Its values are the pending flags emitted over
        // time.
        val pending = TicketsFlowProvider(prefs, repository()).filteredTickets.test()
        // Polls up to 50 times, about 5 s in all. Each round idles Robolectric's main looper so
        // that queued main-thread work runs, then compares the last emitted value.
        fun awaitLast(expected: Boolean) {
            repeat(50) {
                shadowOf(Looper.getMainLooper()).idle()
                if (pending.values().lastOrNull() == expected) return
                Thread.sleep(100)
            }
            fail("last of ${pending.values()} is not $expected")
        }
        awaitLast(true)
        // Marking t1 as seen must make the flag drop to false without a new server response.
        prefs.setSeenTicketIds(setOf("t1"))
        awaitLast(false)
    }
}
