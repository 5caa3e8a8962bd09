/*
 * Drives WalkPolylineViewModel against a mock routing server that returns a geometry string. It
 * checks the from and to values each fetch sends, the polyline drawn from the response, and when a
 * changed start or destination causes another fetch. Responses are parsed through the app's JSON
 * converter, and the route is read off the map state stream, waiting up to five seconds for a
 * state that has shapes.
 */
package app.map.polyline

import org.robolectric.RuntimeEnvironment
import app.area.MapData
import app.domain.RouteUseCase
import app.model.Coordinate
import app.network.routing.RoutesApi
import app.retrofit.converter.ConverterFactoryKt
import app.ticketing.JsonUtil
import fennelia.PolyLine
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

@RunWith(RobolectricTestRunner::class)
class WalkPolylineViewModelTest {

    /**
     * The walk route to a nearby stop is fetched, decoded from its polyline and drawn; a start that moves less
     * than 50 m keeps the route, one that moves farther fetches it again.
     */
    @Test
    fun theWalkRouteIsDrawnAndFetchedAgainOnlyWhenTheStartMovesMoreThan50m() {
        val server = MockWebServer()
        // Two identical responses are queued, one for each fetch the test expects.
        repeat(2) { server.enqueue(MockResponse().setBody("""{"geometry":"_p~iF~ps|U_ulLnnqC_mqNvxq`@"}""")) }
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(ConverterFactoryKt.asConverterFactory(JsonUtil.instance.json, "application/json".toMediaType()))
            .build().create(RoutesApi::class.java)
        val viewModel = WalkPolylineViewModel(RuntimeEnvironment.getApplication(), RouteUseCase(api))
        val destination = Coordinate(48.205, 16.37)

        viewModel.submitRoute(Coordinate(48.2, 16.37), destination)
        // The start is sent in the from parameter as "latitude,longitude".
        assertEquals("48.2,16.37", server.takeRequest(5, TimeUnit.SECONDS)!!.requestUrl!!.queryParameter("from"))
        // States without shapes are skipped; the first state with a shape must hold exactly one, a
        // PolyLine.
        val shape = viewModel.mapStateObservable
            .filter { (it as MapData).shapes.isNotEmpty() }
            .timeout(5, TimeUnit.SECONDS).blockingFirst().shapes.values.single() as PolyLine
        val points = shape.coordinates.map { (it as Coordinate).let { c -> listOf(c.latitude, c.longitude) } }
        val expected = listOf(listOf(38.5, -120.2), listOf(40.7, -120.95), listOf(43.252, -126.453))
        // Each drawn point is compared with the expected latitude and longitude to within 1e-6
        // degrees.
        expected.zip(points).forEach { (e, p) -> assertEquals(e[0], p[0], 1e-6); assertEquals(e[1], p[1], 1e-6) }

        // A move of 0.00009 degrees of latitude is about 10 m, under 50 m, so the route is kept
        // and nothing is fetched.
        viewModel.submitRoute(Coordinate(48.20009, 16.37), destination)
        // 48.1955 is 0.0045 degrees, about 500 m, south of the first start, so this start is
        // fetched again.
        viewModel.submitRoute(Coordinate(48.1955, 16.37), destination)
        assertEquals("48.1955,16.37", server.takeRequest(5, TimeUnit.SECONDS)!!.requestUrl!!.queryParameter("from"))
        // Two requests in all confirm that the 10 m move sent none.
        assertEquals(2, server.requestCount)
        server.shutdown()
    }

    /** A new destination from the same start is a new walk: its route is fetched and drawn. */
    @Test
    fun aNewDestinationFromTheSameStartFetchesItsWalk() {
        val server = MockWebServer()
        repeat(2) { server.enqueue(MockResponse().setBody("""{"geometry":"_p~iF~ps|U_ulLnnqC_mqNvxq`@"}""")) }
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(ConverterFactoryKt.asConverterFactory(JsonUtil.instance.json, "application/json".toMediaType()))
            .build().create(RoutesApi::class.java)
        val viewModel = WalkPolylineViewModel(RuntimeEnvironment.getApplication(), RouteUseCase(api))
        val start = Coordinate(48.2, 16.37)

        viewModel.submitRoute(start, Coordinate(48.205, 16.37))
        // The destination goes in the to parameter, in the same "latitude,longitude" form.
        assertEquals("48.205,16.37", server.takeRequest(5, TimeUnit.SECONDS)!!.requestUrl!!.queryParameter("to"))
        viewModel.submitRoute(start, Coordinate(48.2, 16.38))
        // The start is unchanged but the destination moved, so a second request arrives. If none
        // came within five seconds, takeRequest would return null and the assertion would fail.
        assertEquals("48.2,16.38", server.takeRequest(5, TimeUnit.SECONDS)?.requestUrl?.queryParameter("to"))
        server.shutdown()
    }
}
