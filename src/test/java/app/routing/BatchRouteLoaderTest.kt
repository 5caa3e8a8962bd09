/*
 * Drives BatchRouteLoader, GroupLoadMoreAction and RouteSearchAction against a local MockWebServer
 * through a RouteApi built with Retrofit, the RxJava2 call adapter and JsonUtil's Json converter.
 * Each test installs a resolver that records every LoadResult under its reference and answers with
 * a finished Single. It then starts loading and runs the main looper until results are in. Last,
 * it checks the recorded results and the loader's states map. The server answers requests in the
 * order bodies were enqueued, so that order decides which request gets which body.
 */
package app.routing

import android.os.Looper
import app.loading.LoadState
import app.route.Offer
import app.route.RouteJson
import app.retrofit.converter.ConverterFactoryKt
import app.route.api.RouteApi
import app.ticketing.JsonUtil
import at.mobility.routing.data.model.RouteGroup
import at.mobility.routing.data.model.RouteResult
import io.reactivex.Single
import java.net.InetAddress
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import routing.mapping.RouteMapper

/**
 * Batch loading: each page's groups reach the resolver and the batch's state follows the fetch; a route whose
 * offers come later has its offers_ref fetched and the offers reach the resolver.
 */
@RunWith(RobolectricTestRunner::class)
class BatchRouteLoaderTest {
    /**
     * Port 0 lets the system pick a free port. JUnit builds a new test instance for each test
     * method, so each test gets its own server and request count.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val api = Retrofit.Builder()
        .baseUrl(server.url("/"))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(ConverterFactoryKt.asConverterFactory(JsonUtil.instance.json, "application/json".toMediaType()))
        .build()
        .create(RouteApi::class.java)

    /**
     * Shutting the server down after each test releases its port and threads.
     */
    @After
    fun stop() = server.shutdown()

    @Test
    fun loadedBatchGivesItsGroupsAndAFailedOneEndsInError() {
        server.enqueue(MockResponse().setBody("""{"custom_mobility_profile": false, "transportation_groups": [{"group": "bookable", "routes": []}]}"""))
        // The 500 answers the second request, so the test relies on ok being requested before
        // failing.
        server.enqueue(MockResponse().setResponseCode(500).setBody("{}"))
        val loader = BatchRouteLoader(api)
        val results = mutableMapOf<Any?, LoadResult>()
        // The map is keyed by the reference objects passed to resolveReferences. Returning
        // Single.just(Unit) signals that the result was taken.
        loader.setResolver { reference, result -> results[reference] = result as LoadResult; Single.just(Unit) }
        val ok = BatchRef("b1", server.url("/b1").toString())
        val failing = BatchRef("b2", server.url("/b2").toString())

        loader.resolveReferences(listOf(ok, failing), false)
        // Runs everything queued on the main looper. The checks right after rely on both loads
        // having been delivered by then.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(LoadState.LOADED, loader.states[ok])
        assertEquals(LoadState.ERROR, loader.states[failing])
        // A loaded batch carries a list of RouteGroup, here the single "bookable" group from the
        // first body.
        assertEquals("bookable", (((results[ok] as LoadResult.Success).value as List<*>).single() as RouteGroup).group)
        assertTrue(results[failing] is LoadResult.Failure)
        // Loaded and failed batches are not fetched again unless the reload is forced.
        loader.resolveReferences(listOf(ok, failing), false)
        // Two requests in all means the second call, with force false, sent nothing: one request
        // went to b1 and one to b2 on the first call.
        assertEquals(2, server.requestCount)
    }
    @Test
    fun loadMoreGivesThePagesFirstGroup() {
        // The page holds two groups, and only the first one, "later", is expected to reach the
        // resolver.
        server.enqueue(MockResponse().setBody("""{"custom_mobility_profile": false, "transportation_groups": [{"group": "later", "routes": []}, {"group": "other", "routes": []}]}"""))
        val loader = GroupLoadMoreAction(api)
        val results = mutableMapOf<Any?, LoadResult>()
        loader.setResolver { reference, result -> results[reference] = result as LoadResult; Single.just(Unit) }
        val later = LoadMoreRef("g1", "public", server.url("/later").toString())

        loader.resolveReferences(listOf(later), false)
        // Waits by idling the main looper and sleeping 20 ms until a result is recorded or five
        // seconds pass. On a timeout the cast below fails on the missing entry.
        val end = System.currentTimeMillis() + 5000
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals("later", ((results[later] as LoadResult.Success).value as RouteGroup).group)
        assertEquals(LoadState.LOADED, loader.states[later])
    }

    @Test
    fun offersOfARouteAreLoadedFromItsOffersRef() {
        val offersUrl = server.url("/offers/r1").toString()
        // The route has an offers_ref but no offers, which is what the loader has to follow.
        val json = """{"id": "r1", "distance": 1, "duration": 1, "transfers": 0, "type": [], "indicators": [], "sections": [], "offers_ref": "$offersUrl"}"""
        val route = RouteMapper.toRoute(JsonUtil.instance.json.decodeFromString(RouteJson.Serializer.INSTANCE, json))
        // The only enqueued body, so it answers the offers request.
        server.enqueue(MockResponse().setBody("""[{"route_id": "r1", "name": "Single", "price": {"amount": 2.4, "estimated": false}, "actions": []}]"""))
        val loader = RouteSearchAction(api)
        val results = mutableMapOf<Any?, LoadResult>()
        loader.setResolver { reference, result -> results[reference] = result as LoadResult; Single.just(Unit) }

        // Adding the route alone starts the offers fetch; no resolveReferences call is made here.
        loader.addRoutes(listOf(route))
        val end = System.currentTimeMillis() + 5000
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // A fresh OffersRef built from the route id and URL still finds the recorded entries, so
        // the references compare by value.
        val reference = RouteResult.OffersRef("r1", offersUrl)
        assertEquals("/offers/r1", server.takeRequest().path)
        assertEquals(LoadState.LOADED, loader.states[reference])
        // The zero delta demands exactly the 2.4 from the body.
        assertEquals(2.4, (((results[reference] as LoadResult.Success).value as List<*>).single() as Offer).price!!.amount, 0.0)
    }
}
