/*
 * Wires a RouteRepository from its real collaborators, all on one RouteApi backed by a local
 * MockWebServer, and follows a search through to a route's details. The three enqueued bodies
 * answer, in order: the v3/routes search, the bookable page named under pages, and the offers of
 * r2 from that page. Both search and loadRoute are observed with RxJava test observers. awaitUntil
 * polls until the wanted emission shows up.
 */
package app.routing

import android.os.Looper
import app.loading.LoadState
import app.loading.SubjectHolder
import app.model.Coordinate
import app.model.RouteSearchParameters
import app.model.SearchPoint
import app.retrofit.converter.ConverterFactoryKt
import app.route.api.RouteApi
import app.routing.batch.RouteResultBatch
import app.ticketing.JsonUtil
import at.mobility.routing.data.model.RouteResult
import at.mobility.routing.data.model.RouteSearch
import java.net.InetAddress
import java.time.ZonedDateTime
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Route search to details through RouteRepository and its store: the search's pending page is loaded into the
 * stored results, and a route opened from them comes from the store and gets its offers from its offers_ref.
 */
@RunWith(RobolectricTestRunner::class)
class RouteRepositoryTest {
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
     * The offers_ref field is written only when offersRef is given, so by default the route has
     * none.
     */
    private fun route(id: String, offersRef: String? = null) = """{"id": "$id", "distance": 900, "duration": 12, "transfers": 0,
        "type": ["public"], "indicators": [], "sections": []${offersRef?.let { ", \"offers_ref\": \"$it\"" } ?: ""}}"""

    /**
     * Idles the main looper and sleeps 20 ms per round until done() holds or five seconds pass. It
     * never fails by itself, so a timeout shows up in the asserts that follow.
     */
    private fun awaitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun searchLoadsPendingPageAndOpensRouteFromStoreWithItsOffers() {
        // The pages map gives the bookable page as an absolute URL on this server. That makes it
        // the search's pending page, which the repository then loads.
        server.enqueue(MockResponse().setBody("""{"custom_mobility_profile": false,
            "transportation_groups": [{"group": "public", "routes": [${route("r1")}]}],
            "pages": {"bookable": ["${server.url("/bookable")}"]}}"""))
        server.enqueue(MockResponse().setBody("""{"custom_mobility_profile": false,
            "transportation_groups": [{"group": "bookable", "routes": [${route("r2", server.url("/offers/r2").toString())}]}]}"""))
        server.enqueue(MockResponse().setBody("""[{"route_id": "r2", "name": "Day ticket", "price": {"amount": 5.8, "estimated": false}, "actions": []}]"""))
        // Every loader shares the same api, so all requests land on this one server and count
        // toward requestCount.
        val repository = RouteRepository(RouteRepository2(api), RouteOfferRepository(), BatchRouteLoader(api),
            RouteSearchAction(api), GroupLoadMoreAction(api), SubjectHolder())
        val parameters = RouteSearchParameters(SearchPoint(Coordinate(48.2, 16.37), false, null), SearchPoint(Coordinate(48.21, 16.4), false, null),
            RouteSearchParameters.TimeMode.DEPARTURE, ZonedDateTime.parse("2024-03-01T08:00:00+01:00"))

        // test() subscribes at once and records every value the search emits.
        val searches = repository.search(parameters, false).test()
        // The second batch of the latest emission, or null until a search with at least two
        // batches has been emitted.
        fun bookable() = ((searches.values().lastOrNull() as RouteSearch?)?.batches?.toList() as List<RouteResultBatch>?)?.getOrNull(1)
        awaitUntil { bookable()?.hasResolved() == true }

        val search = searches.values().last() as RouteSearch
        // Requests are taken in arrival order: first the search, then the bookable page.
        assertEquals("/v3/routes", server.takeRequest().requestUrl!!.encodedPath)
        assertEquals("/bookable", server.takeRequest().path)
        // r1 from the search's own group comes before r2 from the loaded page.
        assertEquals(listOf("r1", "r2"), search.allRoutes.map { (it as RouteResult).routeId })
        // Every emission carries the one id made for this search, not the server's.
        assertEquals(1, searches.values().map { (it as RouteSearch).id }.toSet().size)

        val details = repository.loadRoute("r2", false).test()
        // The route opened most recently, or null before loadRoute has emitted.
        fun opened() = details.values().lastOrNull() as RouteResult?
        awaitUntil { opened()?.loadingState == LoadState.LOADED }

        assertEquals("/offers/r2", server.takeRequest().path)
        // Three requests in all (search, page, offers), so opening r2 fetched no route, only its
        // offers.
        assertEquals(3, server.requestCount)
        assertEquals(LoadState.LOADED, opened()!!.loadingState)
        // The price comes from the third body, the only offer r2 has.
        assertEquals(5.8, opened()!!.offers.single().price!!.amount, 0.0)
    }
}
