/*
 * Checks how RouteRepository2.loadRoutes turns one v3/routes response into a RouteSearch. It
 * covers the query sent, the batches built from groups and pages, the split of a group's routes at
 * routes_cap, which routes' offers cover their ticket needs, and the arrival status from live
 * times. Each test enqueues a single body and takes the first emission with blockingFirst, so no
 * looper idling is needed. The route helper builds routes with a U1 ride and a walk, plus one
 * offer whose covered sections the caller sets.
 */
package app.routing

import app.model.Coordinate
import app.model.RouteSearchParameters
import app.model.SearchPoint
import app.retrofit.converter.ConverterFactoryKt
import app.route.api.RouteApi
import app.ticketing.JsonUtil
import app.ui.compose.ArrivalStatus
import app.routing.batch.RouteResultBatch
import at.mobility.routing.data.model.RouteGroup
import at.mobility.routing.data.model.RouteResult
import at.mobility.routing.data.model.RouteSearch
import java.net.InetAddress
import java.time.ZonedDateTime
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/** A route search from A to B: the v3/routes request, the groups and batches, and each route's offers. */
@RunWith(RobolectricTestRunner::class)
class RouteSearchTest {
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
     * offerSections is the offer's sections array. With "[0]" the offer covers the U1 ride, and
     * with "[1]" only the walk, as the checks below show. The indicators [["u1"]] come back
     * unchanged.
     */
    private fun route(id: String, offerSections: String) = """{"id": "$id", "distance": 9000, "duration": 20, "transfers": 0,
        "type": ["public"], "indicators": [["u1"]],
        "sections": [{"duration": 20, "distance": 9000, "type": ["public"], "transport": {"line": "U1", "direction": "Leopoldau"},
            "stops": [{"location": {"type": "station", "name": "Karlsplatz"}, "departure": {"planned": "2024-03-01T08:15:00+01:00"}},
                      {"location": {"type": "station", "name": "Praterstern"}, "arrival": {"planned": "2024-03-01T08:35:00+01:00"}}]},
            {"duration": 5, "distance": 300, "type": ["walk"], "stops": []}],
        "offers": [{"route_id": "$id", "name": "Single", "price": {"amount": 2.4, "estimated": false}, "actions": [], "sections": $offerSections}]}"""

    @Test
    fun searchMapsGroupsBatchesAndOffers() {
        // Two routes against a routes_cap of 1. The bookable page gets no response here; it is
        // only checked as a pending item.
        server.enqueue(MockResponse().setBody("""{"custom_mobility_profile": false,
            "transportation_groups": [{"group": "public", "routes_cap": 1, "routes": [${route("r1", "[0]")}, ${route("r2", "[1]")}]}],
            "pages": {"bookable": ["https://example.test/bookable"]}}"""))
        val parameters = RouteSearchParameters(SearchPoint(Coordinate(48.2, 16.37), false, null), SearchPoint(Coordinate(48.21, 16.4), false, null),
            RouteSearchParameters.TimeMode.DEPARTURE, ZonedDateTime.parse("2024-03-01T08:00:00+01:00"))

        // blockingFirst waits for the first emission only, before any pending page could be
        // loaded.
        val search = RouteRepository2(api).loadRoutes(parameters, false).blockingFirst() as RouteSearch

        val url = server.takeRequest().requestUrl!!
        assertEquals("/v3/routes", url.encodedPath)
        // With TimeMode.DEPARTURE the time goes in departure with its offset as given, and arrival
        // is left out.
        assertEquals("2024-03-01T08:00:00+01:00", url.queryParameter("departure"))
        // The destination latitude is the second SearchPoint's 48.21, sent without padding.
        assertEquals("48.21", url.queryParameter("destination_latitude"))
        assertEquals(null, url.queryParameter("arrival"))

        // The public batch is resolved from the response; the bookable page is still to load.
        val (public, bookable) = search.batches.toList() as List<RouteResultBatch>
        // The batches come in order: first the one from the response's group, then the one for the
        // page.
        assertEquals(RouteGroup.Group.PUBLIC, public.type)
        // The unresolved page is a BatchRef carrying the URL from pages.
        assertEquals("https://example.test/bookable", (search.pendingItems.single() as BatchRef).url)
        assertFalse(bookable.hasResolved())
        // routes_cap 1: the first route heads the group, the one past the cap is its alternative.
        val group = public.resolved.single()
        val first = group.routes.single() as RouteResult
        val second = group.alternatives.single() as RouteResult
        assertEquals(listOf("r1", "r2"), listOf(first.routeId, second.routeId))

        // The U1 section needs a ticket: r1's offer covers it and is its primary offer; r2's covers only the walk.
        assertEquals(2.4, first.priceInfo()!!.amount, 0.0)
        // r1's offer covers section 0, the ride that needs the u1 ticket. r2's offer covers
        // section 1 only, so r2 still has an uncovered indicator.
        assertFalse(first.hasUncoveredIndicators())
        assertTrue(second.hasUncoveredIndicators())
        assertEquals(listOf(listOf("u1")), first.indicators)
    }

    @Test
    fun aLateFirstDepartureMarksTheRouteDelayed() {
        // The first departure runs live at 08:20 against 08:15 planned, and the arrival's live
        // time equals its planned time.
        server.enqueue(MockResponse().setBody("""{"custom_mobility_profile": false, "transportation_groups": [{"group": "public", "routes": [
            {"id": "r1", "distance": 9000, "duration": 20, "transfers": 0, "type": ["public"], "indicators": [],
            "sections": [{"duration": 20, "distance": 9000, "type": ["public"], "transport": {"line": "U1", "direction": "Leopoldau"},
            "stops": [{"location": {"type": "station", "name": "Karlsplatz"}, "departure": {"planned": "2024-03-01T08:15:00+01:00", "live": "2024-03-01T08:20:00+01:00"}},
                      {"location": {"type": "station", "name": "Praterstern"}, "arrival": {"planned": "2024-03-01T08:35:00+01:00", "live": "2024-03-01T08:35:00+01:00"}}]}]}]}]}"""))
        val parameters = RouteSearchParameters(SearchPoint(Coordinate(48.2, 16.37), false, null), SearchPoint(Coordinate(48.21, 16.4), false, null),
            RouteSearchParameters.TimeMode.DEPARTURE, ZonedDateTime.parse("2024-03-01T08:00:00+01:00"))

        val search = RouteRepository2(api).loadRoutes(parameters, false).blockingFirst() as RouteSearch

        // Five minutes late at the start and on time at the end: the route counts as delayed.
        val route = (search.batches.first() as RouteResultBatch).resolved.single().routes.single() as RouteResult
        // The status's toString is the failure message, so a wrong status is named in the report.
        assertTrue(route.status.toString(), route.status is ArrivalStatus.Delayed)
    }
}
