/*
 * Tests two transit use cases against a MockWebServer, through a real Retrofit TransportApi built
 * with the app's NetworkModule JSON converter and an RxJava2 call adapter. Each test queues one
 * canned JSON response and runs the use case's Rx stream into a TestObserver. It waits for the
 * result with await, then checks both the parsed result and the exact request path the server
 * received.
 */
package transit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.api.TransportApi;
import app.area.BlipGroup;
import app.area.MapRegion;
import app.domain.RadarUseCase;
import app.injection2.NetworkModule;
import app.line.data.LineRoute;
import app.model.BoundingBox2;
import app.model.Coordinate;
import app.station2.Departure;

import io.reactivex.observers.TestObserver;

import kotlinx.serialization.json.Json;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

@RunWith(RobolectricTestRunner.class)
public class TransitUseCasesTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own server and queue, and
     * tearDown shuts that server down.
     */
    private final MockWebServer server = new MockWebServer();
    private final NetworkModule network = new NetworkModule();
    /**
     * The same Json instance decodes the test's own Departure and backs the Retrofit converter, so
     * both use the same settings.
     */
    private final Json json = network.provideGson();
    private final TransportApi api = new Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(network.provideGsonConverterFactory(json))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(TransportApi.class);

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Polls up to 300 times, idling the main looper and sleeping 10 ms each round (about 3 s of
     * sleep), until a value or an error arrives. An error then fails the test through
     * assertNoErrors. Only the first value is returned, and if none arrived, get(0) throws.
     */
    private static <T> T await(TestObserver<T> observer) throws InterruptedException {
        for (int i = 0; i < 300 && observer.values().isEmpty() && observer.errors().isEmpty(); i++) {
            // Work posted to the main looper runs only when Robolectric idles it.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        observer.assertNoErrors();
        return observer.values().get(0);
    }

    /** Line detail: a departure's line route is fetched from the route URL the departure holds. */
    @Test
    public void theLineRouteOfADepartureIsFetchedFromItsRouteUrl() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"data\":[],\"current_station_index\":2}"));
        // route_request_url points at the mock server, so the use case's request lands there.
        Departure departure = (Departure) json.decodeFromString(Departure.DepartureSerializer.INSTANCE,
                "{\"direction\":\"d\",\"direction_name\":\"D\",\"line\":{\"id\":\"7\",\"name\":\"7\",\"type\":[\"bus\"]},"
                        + "\"departure_time\":\"2100-01-01T10:00:00+01:00\",\"route_request_url\":\"" + server.url("/lines/7/route") + "\"}");

        LineRoute route = (LineRoute) await(new MonitorRouteUseCase(api).getRouteFor(departure).test());

        // The 2 comes straight from the queued body's current_station_index.
        assertEquals(2, route.currentStationIndex);
        assertEquals("/lines/7/route", server.takeRequest().getPath());
    }

    /** Map radar: the region goes out as a south-west/north-east box, and blips without a place are dropped. */
    @Test
    public void theRadarSendsTheRegionAndDropsBlipsWithoutACoordinate() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"groups\":[{\"title\":\"Near\",\"blips\":["
                + "{\"partner\":{\"id\":\"p1\",\"provider\":\"bikes\",\"title\":\"Bike\",\"coordinate\":{\"latitude\":48.2,\"longitude\":16.3}}},"
                + "{\"partner\":{\"id\":\"p2\",\"provider\":\"bikes\",\"title\":\"Nowhere\"}}]}]}"));
        // The corners are given as 48.3/16.2 and 48.1/16.5, and the centre as 48.2/16.35; 3, 15,
        // 400 and 800 map to precision, zoom and the map's width and height in the request.
        MapRegion region = new MapRegion(new BoundingBox2(new Coordinate(48.3, 16.2), new Coordinate(48.1, 16.5)), 3,
                new Coordinate(48.2, 16.35), 15, 400, 800);

        Object result = await(new PassagesUseCase(api).fetchRadar(region, null).test());

        BlipGroup group = (BlipGroup) ((RadarUseCase.RadarResponse) result).getRadarResponse().getGroups().get(0);
        // Of the two blips, the one without a coordinate is dropped, which leaves one.
        assertEquals(1, group.getBlips().size());
        String path = server.takeRequest().getPath();
        // The bbox goes out as 48.1,16.2,48.3,16.5, smaller latitude and longitude first, whatever
        // the corner order given; the location is sent longitude first as 16.35,48.2, and the null
        // filter becomes an empty filter parameter.
        assertEquals("/v7/radar?bbox=48.1%2C16.2%2C48.3%2C16.5&precision=3&location=16.35%2C48.2&zoom=15&filter=&map_width=400&map_height=800", path);
    }
}
