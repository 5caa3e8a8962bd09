/*
 * Runs ZonesRepository against a MockWebServer through a real Retrofit RoutesApi. It checks that a
 * provider's zones are fetched from the zones endpoint, parsed and filtered by provider. The
 * server queues one feature collection with a bikes zone and a cars zone built by the zone helper.
 * The result arrives asynchronously, so the test polls, idling the main looper, until a value or
 * an error shows up.
 */
package app.zones;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.area.MapFeature;
import app.events.RxBus;
import app.loading.SubjectHolder;
import app.mapkit.zone.ZoneProperties;
import app.mapkit.zone.ZonePropertiesParser;
import app.network.routing.RoutesApi;
import app.ticketing.JsonUtil;

import io.reactivex.observers.TestObserver;

import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

@RunWith(RobolectricTestRunner.class)
public class ZonesRepositoryTest {

    /**
     * Builds one polygon feature in which only name and provider vary; the geometry and the other
     * properties are the same for every zone.
     */
    private static String zone(String name, String provider) {
        return "{\"type\":\"Feature\",\"geometry\":{\"type\":\"Polygon\",\"coordinates\":[[[16.0,48.0],[16.2,48.0],[16.2,48.2],[16.0,48.0]]]},"
                + "\"properties\":{\"name\":\"" + name + "\",\"banner\":null,\"can_end_ride\":\"true\",\"show_in_legend\":\"true\",\"type\":\"no_parking\",\"provider\":\"" + provider + "\"}}";
    }

    /** A provider's zones: the zones call is fetched and parsed once, and only that provider's zones are handed out. */
    @Test
    public void handsOutOnlyTheZonesOfTheAskedProvider() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"type\":\"FeatureCollection\",\"features\":["
                + zone("Bike zone", "bikes") + "," + zone("Car zone", "cars") + "]}"));
        // The RxJava2 call adapter lets RoutesApi return Rx types, and the base URL sends every
        // call to the mock server.
        RoutesApi api = new Retrofit.Builder().baseUrl(server.url("/"))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(RoutesApi.class);
        ZonesRepository repository = new ZonesRepository(api, new SubjectHolder(), new RxBus(), new ZonePropertiesParser(JsonUtil.instance));

        TestObserver<Object> zones = repository.getZonesByProvider("bikes").test();
        // Waits at most 200 rounds of about 10 ms, about two seconds, idling the main looper each
        // time so results posted to it are delivered; it stops early on a value or an error.
        for (int i = 0; i < 200 && zones.values().isEmpty() && zones.errors().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        zones.assertNoErrors();
        List<?> bikes = (List<?>) zones.values().get(0);
        // Two zones were served, but only the bikes zone should come back.
        assertEquals(1, bikes.size());
        assertEquals("Bike zone", ((ZoneProperties) ((MapFeature) bikes.get(0)).getProperties()).getName());
        // The first recorded request shows the repository called /v1/zones.
        assertEquals("/v1/zones", server.takeRequest().getPath());
        server.shutdown();
    }
}
