/*
 * Serves one GeoJSON collection of three zones from a mock server to the zone repository behind
 * MapStateViewModel. The test selects a provider, then checks the full zone list, the legend list
 * and the zones found at a point. Results arrive asynchronously through the main looper, so the
 * test idles that looper between short sleeps until the legend list is set.
 */
package app.map.polyline;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.area.MapFeature;
import app.events.RxBus;
import app.loading.SubjectHolder;
import app.mapkit.zone.ZoneProperties;
import app.mapkit.zone.ZonePropertiesParser;
import app.model.Coordinate;
import app.network.routing.RoutesApi;
import app.ticketing.JsonUtil;
import app.zones.ZonesRepository;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

@RunWith(RobolectricTestRunner.class)
public class MapStateViewModelTest {

    private static String zone(String name, String type, boolean legend) {
        // Every zone shares one closed ring, a triangle with corners (16.0, 48.0), (16.2, 48.0)
        // and (16.2, 48.2) given as longitude, latitude. Only the name, type and legend flag
        // differ, and the flags are strings.
        return "{\"type\":\"Feature\",\"geometry\":{\"type\":\"Polygon\",\"coordinates\":[[[16.0,48.0],[16.2,48.0],[16.2,48.2],[16.0,48.0]]]},"
                + "\"properties\":{\"name\":\"" + name + "\",\"banner\":null,\"can_end_ride\":\"true\",\"show_in_legend\":\"" + legend + "\","
                + "\"type\":\"" + type + "\",\"provider\":\"bikes\"}}";
    }

    private static List<String> names(List<MapFeature> features) {
        List<String> names = new ArrayList<>();
        for (MapFeature feature : features) {
            names.add(((ZoneProperties) feature.getProperties()).getName());
        }
        return names;
    }

    /**
     * A provider's zone layer: every zone is drawn and can be tapped, the legend lists only legend zones, and an
     * optional parking zone hides the mandatory ones from it.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void theZoneLayerDrawsAllZonesAndItsLegendDropsMandatoryParkingBesideOptional() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"type\":\"FeatureCollection\",\"features\":["
                + zone("Park here", "parking_optional", true) + "," + zone("Park only here", "parking_mandatory", true) + ","
                + zone("Slow", "slow_speed", false) + "]}"));
        RoutesApi api = new Retrofit.Builder().baseUrl(server.url("/"))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(RoutesApi.class);
        MapStateViewModel viewModel = new MapStateViewModel(
                new ZonesRepository(api, new SubjectHolder(), new RxBus(), new ZonePropertiesParser(JsonUtil.instance)));

        viewModel.setSelection("bikes");
        // Runs up to 200 rounds of idling the main looper and sleeping 10 ms, stopping once the
        // filtered list has a value.
        for (int i = 0; i < 200 && viewModel.getFilteredItems().getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // Of the two legend zones, the mandatory parking one is dropped beside the optional one,
        // and "Slow" has no legend flag.
        assertEquals(List.of("Park here"), names((List<MapFeature>) viewModel.getFilteredItems().getValue()));
        assertEquals(3, ((List<?>) viewModel.getItems().getValue()).size());
        // The point lies inside the shared triangle. At longitude 16.15, the edge from (16.0,
        // 48.0) to (16.2, 48.2) is at latitude 48.15, and 48.05 lies between 48.0 and that edge.
        // All three zones are found, legend or not.
        assertEquals(3, viewModel.findItemsAt(new Coordinate(48.05, 16.15)).size());
        server.shutdown();
    }
}
