/*
 * Builds a RouteRepository2 over a Retrofit RouteApi aimed at a MockWebServer, so each route()
 * call enqueues one response and blocks on loadJourney for the parsed RouteResult. The test loads
 * transport definitions and English translations from a temporary directory into AssetRepository.
 * It then checks the titles RouteTexts.getTitle gives for combinations of mode, transfer count and
 * label.
 */
package app.routedetails

import app.route.api.RouteApi
import app.retrofit.converter.ConverterFactoryKt
import app.routing.RouteRepository2
import app.ticketing.JsonUtil
import assets.AssetRepository
import at.mobility.routing.data.model.RouteResult
import java.io.File
import java.net.InetAddress
import java.nio.file.Files
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * A route's title: the transfer count for a route whose first mode is public transport, else its label, else the
 * label of its transport.
 */
@RunWith(RobolectricTestRunner::class)
class RouteTextsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    /**
     * The converter wraps the shared JsonUtil Json instance for application/json bodies, and the
     * RxJava2 adapter lets loadJourney return an observable.
     */
    private val routes = RouteRepository2(Retrofit.Builder()
        .baseUrl(server.url("/"))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(ConverterFactoryKt.asConverterFactory(JsonUtil.instance.json, "application/json".toMediaType()))
        .build()
        .create(RouteApi::class.java))

    @After
    fun stop() = server.shutdown()

    /**
     * Each call enqueues exactly one response for the one request it makes. The label field is
     * written only when a label is given; otherwise it is absent from the JSON.
     */
    private fun route(type: String, transfers: Int, label: String? = null): RouteResult {
        server.enqueue(MockResponse().setBody("""{"route": {"id": "r1", "distance": 900, "duration": 30, "transfers": $transfers,
            "type": ["$type"], "indicators": [], "sections": []${label?.let { ", \"label\": \"$it\"" } ?: ""}}}"""))
        // blockingFirst waits on the test thread for the first emission.
        return routes.loadJourney("r1").blockingFirst() as RouteResult
    }

    @Test
    fun transfersOnlyForPublicTransport() {
        // bus is typed public and bike individual, which decides which branch of the title rule
        // each route below takes.
        val dir = Files.createTempDirectory("assets").toFile()
        File(dir, "definitions.json").writeText("""{"transportation_group": [], "transport": [
            {"id": "bus", "color": "#C62828", "translation_key": "transport_bus", "type": "public"},
            {"id": "bike", "color": "#2E7D32", "translation_key": "transport_bike", "type": "individual"}]}""")
        File(dir, "translations").mkdir()
        File(dir, "translations/en.json").writeText("""{"transport_bus": "Bus", "transport_bike": "Bike"}""")
        AssetRepository.instance.loadFromDirectory(JsonUtil.instance, dir.path, "en")

        // Public with two transfers: the expected title is the plural string chosen for quantity
        // 2, with 2 formatted in.
        assertEquals(context.resources.getQuantityString(app.resources2.ResourceIds.route_results_transfers, 2, 2),
            RouteTexts.getTitle(context, route("bus", 2)))
        // No transfers: the transport's label.
        assertEquals("Bus", RouteTexts.getTitle(context, route("bus", 0)))
        // Not public transport: its own label first, else the transport's.
        assertEquals("Night ride", RouteTexts.getTitle(context, route("bike", 2, "Night ride")))
        assertEquals("Bike", RouteTexts.getTitle(context, route("bike", 2)))
    }
}
