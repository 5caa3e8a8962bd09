/*
 * Drives FavoritesStore with a recording DepartureRepository and an RxJava TestScheduler, so the
 * reload timer runs on virtual time. Each loadDepartures call appends its ids to loads, which the
 * test reads to see which ids were fetched and in what order.
 */
package app.favorite;

import static org.junit.Assert.assertEquals;

import app.departures2.DepartureRepository;
import app.departures2.DepartureResult;

import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.flow.StateFlow;

import org.junit.Test;

public class FavoritesStoreTest {
    private final List<List<String>> loads = new ArrayList<>();

    private final DepartureRepository repository = new DepartureRepository() {
        @Override
        public void loadDepartures(Iterable ids, boolean skipCache) {
            // Copies the ids at call time, so each recorded entry is the exact set passed in that
            // call.
            List<String> list = new ArrayList<>();
            for (Object id : ids) list.add((String) id);
            loads.add(list);
        }

        @Override
        public DepartureResult getDepartureResult(String id, boolean isArrivals, boolean hideCancelled) {
            return new DepartureResult() {
                public StateFlow getDepartures() { return null; }
                public StateFlow getArrivals() { return null; }
                public String getTitle() { return id; }
            };
        }
    };

    @Test
    public void newFavoritesLoadOnceAndAllReloadEveryThirtySecondsUnlessPaused() {
        TestScheduler scheduler = new TestScheduler();
        FavoritesStore store = new FavoritesStore(repository, scheduler);
        store.updateFavorites(Arrays.asList("a", "b"));
        store.updateFavorites(Arrays.asList("b", "c"));
        // Only c is new in the second update, so that load carries just c; a leaves the state and
        // b is not fetched again.
        assertEquals(Arrays.asList(Arrays.asList("a", "b"), Arrays.asList("c")), loads);
        assertEquals(Arrays.asList("b", "c"), new ArrayList<>(store.getFavoritesState().getValue().keySet()));

        scheduler.advanceTimeBy(30, TimeUnit.SECONDS);
        // After 30 virtual seconds the periodic reload fetches every current favorite, b and c, as
        // the third load.
        assertEquals(Arrays.asList("b", "c"), loads.get(2));
        store.getPauseSubject().onNext(true);
        scheduler.advanceTimeBy(60, TimeUnit.SECONDS);
        // Once the pause subject emits true, 60 more seconds add no load, so the count stays at
        // three.
        assertEquals(3, loads.size());
    }
}
