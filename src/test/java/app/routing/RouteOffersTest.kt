package app.routing

import android.os.Looper
import app.loading.LoadState
import app.retrofit.converter.ConverterFactoryKt
import app.route.Offer
import app.route.RouteJson
import app.route.api.RouteApi
import app.ticketing.JsonUtil
import at.mobility.routing.data.model.RouteResult
import io.reactivex.Single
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
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import routing.mapping.RouteMapper

/** A route whose offers come later: its offers_ref is fetched and the offers reach the resolver. */
@RunWith(RobolectricTestRunner::class)
class RouteOffersTest {
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val api = Retrofit.Builder()
        .baseUrl(server.url("/"))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(ConverterFactoryKt.asConverterFactory(JsonUtil.instance.json, "application/json".toMediaType()))
        .build()
        .create(RouteApi::class.java)

    @After
    fun stop() = server.shutdown()

    @Test
    fun offersOfARouteAreLoadedFromItsOffersRef() {
        val offersUrl = server.url("/offers/r1").toString()
        val json = """{"id": "r1", "distance": 1, "duration": 1, "transfers": 0, "type": [], "indicators": [], "sections": [], "offers_ref": "$offersUrl"}"""
        val route = RouteMapper.toRoute(JsonUtil.instance.json.decodeFromString(RouteJson.Serializer.INSTANCE, json))
        server.enqueue(MockResponse().setBody("""[{"route_id": "r1", "name": "Single", "price": {"amount": 2.4, "estimated": false}, "actions": []}]"""))
        val loader = RouteSearchAction(api)
        val results = mutableMapOf<Any?, LoadResult>()
        loader.setResolver { reference, result -> results[reference] = result as LoadResult; Single.just(Unit) }

        loader.addRoutes(listOf(route))
        val end = System.currentTimeMillis() + 5000
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val reference = RouteResult.OffersRef("r1", offersUrl)
        assertEquals("/offers/r1", server.takeRequest().path)
        assertEquals(LoadState.LOADED, loader.states[reference])
        assertEquals(2.4, (((results[reference] as LoadResult.Success).value as List<*>).single() as Offer).price!!.amount, 0.0)
    }
}
