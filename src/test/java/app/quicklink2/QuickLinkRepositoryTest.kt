/*
 * Drives QuickLinkRepository against a MockWebServer on the loopback address. The app's DataStore
 * for quick links serves as its cache, and a SessionRepository shares the same Retrofit instance.
 * The test seeds the store with three links, queues two empty 204 answers, reorders and then
 * deletes. It reads the two recorded requests in order before checking the cached ids. Afterwards,
 * cancelling the shared scope and shutting down the server ends any coroutine still calling it.
 */
package app.quicklink2

import androidx.datastore.core.DataStore
import app.auth.AuthApi
import app.coroutine.Action
import app.model.Location2
import app.quicklink.IconType
import app.quicklinks.QuickLinksModule
import app.quicklinks.model.QuickLink
import app.quicklinks.model2.QuickLinksEnvelopeJson
import app.retrofit.converter.ConverterFactoryKt
import app.session.FakeAndroidKeyStore
import app.session.SessionRepository
import app.ticketing.JsonUtil
import app.tracking.Analytics
import app.tracking.Screen
import app.tracking.TrackingEvent
import at.mobility.core.data.remote.AddressType
import java.net.InetAddress
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

/** Quick links kept by QuickLinkRepository: a new order goes to the server and replaces the cached list; a deleted link leaves it. */
@RunWith(RobolectricTestRunner::class)
class QuickLinkRepositoryTest {
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val retrofit = Retrofit.Builder()
        .baseUrl(server.url("/"))
        .addConverterFactory(ConverterFactoryKt.asConverterFactory(JsonUtil.instance.json, "application/json".toMediaType()))
        .build()
    /**
     * One object serves as both Action and CoroutineScope, so the session and quick-link
     * repositories launch on the same job that stop cancels.
     */
    private val scope = object : Action, CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Default) {}
    private val analytics = object : Analytics() {
        override fun trackScreen(screen: Screen) {}
        override fun trackEvent(event: TrackingEvent) {}
    }

    /**
     * Each link's id is also its label and location name, and its location id is "loc-" plus the
     * id. Date(0) fills both timestamps.
     */
    private fun link(id: String) =
        QuickLink(Date(0), Date(0), id, Location2("loc-$id", id, AddressType.ADDRESS, null, null, null, null, null, null, null), id, IconType.PLACE)

    @Before
    fun keyStore() = FakeAndroidKeyStore.install()

    @After
    fun stop() {
        scope.cancel()
        server.shutdown()
        FakeAndroidKeyStore.uninstall()
    }

    @Test
    fun reorderedLinksReplaceTheCacheAndADeletedOneLeavesIt() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // The cast narrows the provided store to the envelope type, so the test can seed it and
        // read it back.
        @Suppress("UNCHECKED_CAST")
        val store = QuickLinksModule().provideQuickLinksStore(context, JsonUtil.instance) as DataStore<QuickLinksEnvelopeJson?>
        val sessions = SessionRepository(scope, JsonUtil.instance, context, retrofit.create(AuthApi::class.java), app.events.RxBus()) { analytics }
        val repository = QuickLinkRepository(QuickLinksModule().provideQuickLinksApi(retrofit), store, scope, sessions)
        store.updateData { QuickLinksEnvelopeJson(listOf(link("a"), link("b"), link("c"))) }
        // Two 204 answers, served in order: one for the reorder call and one for the delete.
        server.enqueue(MockResponse().setResponseCode(204))
        server.enqueue(MockResponse().setResponseCode(204))

        // deleteRoutes receives the full new order c, a, b, and its request body is those ids in
        // that order.
        repository.deleteRoutes(listOf(link("c"), link("a"), link("b")))
        repository.deleteRoute("a")

        // takeRequest blocks until the next request arrives, so the two reads match the two calls
        // in order.
        assertEquals("""["c","a","b"]""", server.takeRequest().body.readUtf8())
        server.takeRequest().let { assertEquals("DELETE /user/api/v1/me/quicklinks/a", "${it.method} ${it.path}") }
        // After "a" is deleted, the cache keeps the reordered list without that link: c, then b.
        assertEquals(listOf("c", "b"), store.data.first()!!.data.map { it.externalId })
    }
}
