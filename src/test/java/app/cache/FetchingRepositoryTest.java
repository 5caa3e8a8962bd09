/*
 * Tests FetchingRepository through a subclass. Its cache is a BehaviorSubject that starts empty,
 * its remote fetch is a swappable Single counted on each creation, and its mapFetched pushes each
 * fetched value into that cache. Before each test, the Android main-thread scheduler is replaced
 * with trampoline so work scheduled on it runs inline, and results are ready by the time
 * blockingGet or test() returns. The tests cover cache-first reads within a 10-minute validity, a
 * sync forced by ScreenShownEvent on the shared RxBus, fallback to the cache on a failed forced
 * fetch, and the error for a missing value.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.events.RxBus;
import app.events.ScreenShownEvent;
import app.loading.Optional2;
import error.ui.GenericUiException;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.io.IOException;

import kotlin.Unit;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class FetchingRepositoryTest {
    /**
     * Given to each Repo, so posting an event here reaches the repository.
     */
    private final RxBus rxBus = new RxBus();

    private final class Repo extends FetchingRepository {
        /**
         * Starts Empty, so the first read has nothing cached and must fetch.
         */
        final BehaviorSubject<Optional2> cache = BehaviorSubject.createDefault((Optional2) Optional2.Empty.INSTANCE);
        Single<Object> remote = Single.just("fresh");
        int fetches;

        Repo() {
            // Ten-minute validity, a fresh CompositeDisposable for the repository's subscriptions,
            // and the shared bus.
            super(DurationKt.toDuration(10, DurationUnit.MINUTES), new CompositeDisposable(), rxBus);
        }

        @Override
        public Single createRemoteSingle() {
            fetches++;
            return remote;
        }

        @Override
        public Observable observeCachedValue() {
            return cache;
        }

        @Override
        public Single mapFetched(Object value) {
            cache.onNext(Optional2.FACTORY.of(value));
            return Single.just(value);
        }

        @Override
        public Single performSync() {
            return Single.just(Unit.INSTANCE);
        }

        @Override
        public String getLogTag() {
            return "test";
        }
    }

    @Before
    public void mainThreadRunsInline() {
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetPlugins() {
        RxAndroidPlugins.reset();
    }

    @Test
    public void fetchesOnceThenServesTheCacheUntilTheBusForcesASync() {
        Repo repo = new Repo();
        assertEquals("fresh", repo.observeValue(false).blockingGet());
        repo.remote = Single.just("newer");
        // Within the validity period the cached "fresh" is served, and no second fetch happens.
        assertEquals("fresh", repo.observeValue(false).blockingGet());
        assertEquals(1, repo.fetches);
        // Posting the event fetches inline because of trampoline, so fetches is already 2 on the
        // next line and "newer" is in the cache.
        rxBus.post(ScreenShownEvent.INSTANCE);
        assertEquals(2, repo.fetches);
        assertEquals("newer", repo.observeValue(false).blockingGet());
    }

    @Test
    public void failedForcedFetchFallsBackToTheCacheElseRethrows() {
        Repo repo = new Repo();
        IOException offline = new IOException("offline");
        repo.remote = Single.error(offline);
        // With an empty cache, the failed forced fetch rethrows the same exception.
        assertSame(offline, repo.observeValue(true).test().errors().get(0));
        repo.cache.onNext(Optional2.FACTORY.of("old"));
        // The remote still fails, but now the cached "old" is returned instead of the error.
        assertEquals("old", repo.observeValue(true).blockingGet());
    }

    @Test
    public void aSyncingObserverGetsEachCachedValueOnce() {
        Repo repo = new Repo();
        // The forced fetch emits "fresh" into the cache once, and each later cache value follows.
        TestObserver observer = repo.observeWithSync(true).test();
        repo.cache.onNext(Optional2.FACTORY.of("edited"));
        observer.assertValues("fresh", "edited");
    }

    @Test
    public void valueMissingFromFreshDataIsAGenericUiError() {
        Repo repo = new Repo();
        // A selector that finds nothing in fresh data makes the read fail with GenericUiException.
        Object error = repo.observeValueOrFetch(false, value -> null).test().errors().get(0);
        assertTrue(error instanceof GenericUiException);
    }
}
