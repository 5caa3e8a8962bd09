/*
 * Checks that a filter list served by a mock HTTP server comes out of FiltersRepository.getFilters
 * as Filter objects. The list is parsed through the app's Gson converter on a Retrofit
 * TransportApi. The test subscribes a TestObserver and pumps the Robolectric main looper in 10 ms
 * steps until a non-empty list or an error arrives. It then checks the first filter's id and the
 * path the repository requested.
 */
package app.departures2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.api.TransportApi;
import app.events.RxBus;
import app.filter2.Filter;
import app.injection2.NetworkModule;
import app.loading.SubjectHolder;
import app.ticketing.JsonUtil;

import io.reactivex.observers.TestObserver;

import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

@RunWith(RobolectricTestRunner.class)
public class FiltersRepositoryTest {

    /**
     * True only once the latest emission is a non-empty list, so an earlier empty emission keeps
     * the polling loop waiting.
     */
    private static boolean hasFilters(TestObserver<Object> filters) {
        return !filters.values().isEmpty() && !((List<?>) filters.values().get(filters.values().size() - 1)).isEmpty();
    }

    /** The nearby filters: the transport API's filter list reaches the map's filter source. */
    @Test
    public void theMapGetsTheFiltersOfTheTransportApi() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("[{\"id\":\"bikes\",\"title\":\"Bikes\",\"empty\":\"No bikes near you\","
                + "\"icon_url\":\"https://cdn.example/bike.png\",\"image_url\":null}]"));
        NetworkModule network = new NetworkModule();
        TransportApi api = new Retrofit.Builder().baseUrl(server.url("/"))
                .addConverterFactory(network.provideGsonConverterFactory(network.provideGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(TransportApi.class);
        FiltersRepository repository = new FiltersRepository(api, RuntimeEnvironment.getApplication(), JsonUtil.instance, new SubjectHolder(), new RxBus());

        TestObserver<Object> filters = repository.getFilters().test();
        // Capped at 200 rounds of about 10 ms, so a missing emission ends the wait after roughly
        // two seconds instead of hanging; the assertions below then report it.
        for (int i = 0; i < 200 && !hasFilters(filters) && filters.errors().isEmpty(); i++) {
            // Idling the main looper runs work the repository posted to the main thread, which is
            // how emissions observed there reach the TestObserver.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        filters.assertNoErrors();
        // Only the last emission counts, matching the condition hasFilters waited for.
        List<?> list = (List<?>) filters.values().get(filters.values().size() - 1);
        assertEquals("bikes", ((Filter) list.get(0)).getId());
        // takeRequest returns the first recorded request, so this pins the path the repository
        // fetched.
        assertEquals("/v2/filters", server.takeRequest().getPath());
        server.shutdown();
    }
}
