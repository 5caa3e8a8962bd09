/*
 * Runs a route detail controller against a local mock HTTP server through the real Retrofit route
 * API and repositories, then checks the offer items in its list. The server answers in queue
 * order: first the route with four sections and an offers_ref pointing back at the server, then
 * the offer list. The route request must therefore be the first one made. The test polls the main
 * looper until the route holds both offers and asserts both request paths. It then reads the
 * OfferModel items from an Epoxy controller built for the detail.
 */
package app.flowstep2

import android.os.Looper
import app.loading.SubjectHolder
import app.offer.OfferModel
import app.retrofit.converter.ConverterFactoryKt
import app.route.api.RouteApi
import app.routing.BatchRouteLoader
import app.routing.GroupLoadMoreAction
import app.routing.RouteOfferRepository
import app.routing.RouteRepository
import app.routing.RouteRepository2
import app.routing.RouteSearchAction
import app.ticketing.JsonUtil
import app.tracking.Analytics
import app.tracking.Screen
import app.tracking.TrackingEvent
import app.ui.models.createController
import java.lang.reflect.Proxy
import java.net.InetAddress
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import partner.PartnerActionExecutor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * The route detail's offer selection: a route opened through the repository gets its offers from its offers_ref,
 * and the step lists one item per offer in section order, then the public sections no offer covers as one item.
 */
@RunWith(RobolectricTestRunner::class)
class RouteDetailControllerTest {
    /**
     * Bound to the loopback address on port 0, so the OS picks a free port; the Retrofit base URL
     * is then read back through server.url.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val api = Retrofit.Builder()
        .baseUrl(server.url("/"))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(ConverterFactoryKt.asConverterFactory(JsonUtil.instance.json, "application/json".toMediaType()))
        .build()
        .create(RouteApi::class.java)

    @After
    fun stop() = server.shutdown()

    /**
     * Builds one section's JSON with a fixed duration and distance, the given type as a
     * one-element list, and two stops at the named stations.
     */
    private fun section(type: String, from: String, to: String) = """{"duration": 5, "distance": 100, "type": ["$type"],
        "stops": [{"location": {"type": "station", "name": "$from"}}, {"location": {"type": "station", "name": "$to"}}]}"""

    /**
     * Builds one offer's JSON for route r1 whose sections list holds only the given index. Offer
     * ("Bus single", 0) covers A to B and offer ("Train", 2) covers C to D, leaving sections 1 and
     * 3 uncovered.
     */
    private fun offer(name: String, amount: Double, estimated: Boolean, section: Int) = """{"route_id": "r1", "name": "$name",
        "price": {"amount": $amount, "estimated": $estimated}, "actions": [], "sections": [$section]}"""

    @Test
    fun oneItemPerOfferThenTheUncoveredSections() {
        server.enqueue(MockResponse().setBody("""{"route": {"id": "r1", "distance": 900, "duration": 40, "transfers": 1,
            "type": ["public"], "indicators": [], "offers_ref": "${server.url("/offers/r1")}", "sections": [
            ${section("bus", "A", "B")}, ${section("walk", "B", "C")}, ${section("train", "C", "D")}, ${section("bus", "D", "E")}]}}"""))
        server.enqueue(MockResponse().setBody("[${offer("Bus single", 2.9, true, 0)}, ${offer("Train", 12.5, false, 2)}]"))
        val repository = RouteRepository(RouteRepository2(api), RouteOfferRepository(), BatchRouteLoader(api),
            RouteSearchAction(api), GroupLoadMoreAction(api), SubjectHolder())
        val analytics = object : Analytics() {
            override fun trackScreen(screen: Screen) {}
            override fun trackEvent(event: TrackingEvent) {}
        }
        // Every call on this proxied executor returns null, so any action dispatched through it
        // has no effect the test can see.
        val executor = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PartnerActionExecutor::class.java)) { _, _, _ -> null }
            as PartnerActionExecutor

        val detail = RouteDetailController(analytics, "r1", executor, repository)
        val end = System.currentTimeMillis() + 5000
        // Loading finishes off the test thread, so the loop idles the main looper and sleeps 20 ms
        // until two offers are present or five seconds pass. On a timeout the assertions below
        // fail rather than the test hanging.
        while (detail.route?.offers?.size != 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("/v3/routes/r1", server.takeRequest().path)
        assertEquals("/offers/r1", server.takeRequest().path)

        val controller = createController(detail)
        controller.requestModelBuild()
        shadowOf(Looper.getMainLooper()).idle()
        val items = controller.adapter.copyOfModels.filterIsInstance<OfferModel>()

        // The walk between B and C is no public section, so no item names it.
        assertEquals(listOf("A" to "B", "C" to "D", "D" to "E"), items.map { it.start to it.destination })
        // Prices are cut to whole units; the uncovered section has none and can't be booked.
        assertEquals(listOf(2, 12, null), items.map { it.price })
        assertEquals(listOf(true, false, false), items.map { it.isEstimated })
    }
}
