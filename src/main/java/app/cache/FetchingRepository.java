/*
 * Caches a remotely fetched value and serves it through the subclass's cached stream, deciding on
 * each request whether to refetch. fetchAndCache runs createRemoteSingle and passes the response
 * through mapFetched. It shares one in-flight request among all callers through pendingFetch,
 * marking the inherited sync state before the request and finishing it after. Every
 * ScreenShownEvent pushes a forced sync request into the inherited subject, whose pipeline ends in
 * observeSyncState and so in fetchAndCache.
 */
package app.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.events.ScreenShownEvent;
import app.events.RxBus;
import app.device.util.MainThreadRxKt;
import app.loading.ObservableExtensions;
import app.loading.Optional2;
import error.ui.GenericUiData;
import error.ui.GenericUiException;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.rxkotlin.DisposableKt;
import java.time.LocalDateTime;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import io.reactivex.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

public abstract class FetchingRepository extends SyncController {

    /**
     * Non-null only while a request is in flight. Both outcomes reset it, so the next call starts
     * a new request.
     */
    @Nullable
    private Observable pendingFetch;

    public FetchingRepository(long cacheMaxAgeSeconds, @NonNull CompositeDisposable disposable, @NonNull RxBus rxBus, DefaultConstructorMarker marker) {
        this(cacheMaxAgeSeconds, disposable, rxBus);
    }

    public FetchingRepository(long cacheMaxAgeSeconds, @NonNull CompositeDisposable disposable, @NonNull RxBus rxBus) {
        super(cacheMaxAgeSeconds, disposable, null);
        DisposableKt.addTo(rxBus.eventsOf(ScreenShownEvent.class).subscribe(routeEvent -> {
            emitSyncRequest();
        }), disposable);

    }

    private void emitSyncRequest() {
        // force is true, so shouldSync lets the request through. clearData is false, so the
        // pipeline skips performSync and, when no fetch is running, goes on to observeSyncState.
        getSubject().onNext(new SyncOptions(true, false));
    }

    @NonNull
    public final Single observeValue(boolean refreshFromNetwork) {
        return observeValueOrFetch(refreshFromNetwork, value -> value);
    }

    @NonNull
    public final Single observeValueOrFetch(boolean forceRefresh, @NonNull Function1<Object, Object> findValue) {

        // Cache path: the first cached emission must be an Optional2. Its value is searched with
        // findValue, and only a miss starts a fetch.
        if (!this.shouldSync(new SyncOptions(forceRefresh, false))) {
            return observeCachedValue().take(1L).singleOrError()
                    .flatMap(optional -> {
                        Object cached = ((Optional2) optional).getOrNull();
                        Object foundValue = cached != null ? findValue.invoke(cached) : null;
                        if (foundValue != null) {
                            return Single.just(foundValue);
                        }
                        // A fetched value that findValue still can't match becomes a not-found
                        // GenericUiException.
                        return fetchAndCache().map(fetched -> {
                            Object fetchedValue = findValue.invoke(fetched);
                            if (fetchedValue == null) {
                                throw new GenericUiException(GenericUiData.Companion.createNotFoundError$default(GenericUiData.Companion, null, null, null, null, null, 31, null));
                            }
                            return fetchedValue;
                        });
                    });
        } else {
            // Only a forced refresh tolerates a failed fetch. An unforced sync passes the error on
            // unchanged.
            return fetchAndCache().onErrorResumeNext(throwable -> {
                if (forceRefresh) {
                    // fall back to the cached value, rethrowing the fetch error if there is none
                    return observeCachedValue().take(1L).map(cached -> {
                        Object cachedValue = ((Optional2) cached).getOrNull();
                        if (cachedValue == null) {
                            throw sneakyThrow((Throwable) throwable);
                        }
                        return cachedValue;
                    }).singleOrError();
                } else return Single.error((Throwable) throwable);
            }).map(fetched -> {
                // Runs on either the fetched value or the cached fallback, so a fallback that
                // findValue can't match also ends in not-found.
                Object foundValue = findValue.invoke(fetched);
                if (foundValue == null) {
                    throw new GenericUiException(GenericUiData.Companion.createNotFoundError$default(GenericUiData.Companion, null, null, null, null, null, 31, null));
                }
                return foundValue;
            });

        }
    }

    @NonNull
    public abstract Single createRemoteSingle();

    public abstract Observable observeCachedValue();

    /**
     * Its emitted value is what fetchAndCache yields and what findValue is applied to after a
     * fetch.
     */
    @NonNull
    public abstract Single mapFetched(@NonNull Object value);

    @NonNull
    @Override
    public Observable observeSyncState() {
        // Fetch errors become an empty stream so the inherited sync pipeline keeps running. Each
        // success emits one Unit.
        return fetchAndCache().toObservable()
                .map(f -> Unit.INSTANCE)
                .onErrorResumeNext((Function<Throwable, Observable>) e -> Observable.empty());
    }

    @Override
    public boolean shouldSync(@NonNull SyncOptions options) {
        // The checks run in order and the first match wins. getLastSyncTime is the expiry moment
        // set by finishSync. Example: if it holds 12:05, an unforced check at 12:04 with no fetch
        // running returns false, and one at 12:06 returns true.
        boolean shouldSync = options.getForce();
        if (shouldSync)
            logSync("syncing -> because syncOptions.force == true");
        else if (isSyncing()) {
            logSync("syncing -> because still waiting for refresh");
            shouldSync = true;
        } else if (getLastSyncTime() == null) {
            logSync("syncing -> because never synced");
            shouldSync = true;
        } else if (LocalDateTime.now().isAfter(getLastSyncTime())) {
            logSync("syncing -> because cached-data is stale");
            shouldSync = true;
        } else {
            logSync("not syncing -> data is up-to-date");
        }
        return shouldSync;
    }

    @NonNull
    public abstract String getLogTag();

    public final void logSync(@NonNull String message) {
        Timber.Forest.i(getLogTag() + " " + message);
    }

    @NonNull
    public final Observable observeWithSync(boolean refreshFromNetwork) {
        // Takes the first cached emission and starts a fetch, deferred until then, only if the
        // unwrapped emission is empty. The result then switches to the full unwrapped cached
        // stream.
        if (!shouldSync(new SyncOptions(refreshFromNetwork, false))) {
            return MainThreadRxKt.mainThreadWithFallback(
                            ObservableExtensions.unwrapOptional(observeCachedValue().take(1L))
                                    .switchIfEmpty(Observable.defer(() -> fetchAndCache().toObservable())))
                    .flatMap(ignore -> ObservableExtensions.unwrapOptional(observeCachedValue()));
        } else {
            // startWith emits at once, so the cached stream is observed while the fetch runs.
            // filter(false) drops the fetch's result, but a fetch error still reaches the
            // subscriber.
            return MainThreadRxKt.mainThreadWithFallback(fetchAndCache().toObservable()
                            .map(ignored -> Unit.INSTANCE)
                            .filter(ignored -> false)
                            .startWith(Unit.INSTANCE))
                    .flatMap(ignored -> ObservableExtensions.unwrapOptional(observeCachedValue()));
        }


    }

    @NonNull
    public final synchronized Single fetchAndCache() {

        // synchronized plus this check lets concurrent callers join one request instead of each
        // starting their own.
        if (pendingFetch == null) {
            // Set when the Single is built, before anyone subscribes, so shouldSync reports
            // syncing for later calls at once.
            this.markSyncing();
            logSync("Fetching from Server...");
            pendingFetch = createRemoteSingle()
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(this::mapFetched)
                    .doOnSuccess(fetched -> {
                        logSync("Fetching from Server - Success");
                        pendingFetch = null;
                        this.finishSync(true);
                    })
                    .doOnError(error -> {
                        pendingFetch = null;
                        logSync("Fetching from Server - Failed");
                        Timber.Forest.e((Throwable) error);
                        this.finishSync(false);
                    })
                    .toObservable()
                    .share();

            return pendingFetch
                    .singleOrError();
        } else {
            logSync("Waiting for Fetch...");
            return pendingFetch.singleOrError()
                    .doOnSuccess(ignored -> logSync("Waiting for Fetch - Success"))
                    .doOnError(e -> logSync("Waiting for Fetch - Failed"));
        }
    }

    // Rethrows the given throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
