/*
 * Tracks whether a sync is running and when cached data expires, and runs a reactive pipeline fed
 * by the SyncOptions pushed into getSubject. Each request that passes shouldSync either clears the
 * expiry and runs performSync, or passes straight on. It is then dropped while a sync is running,
 * and otherwise subscribes to observeSyncState.
 */
package app.cache;

import androidx.annotation.NonNull;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.subjects.PublishSubject;
import java.time.LocalDateTime;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SyncController {
    private final long maxAgeSeconds;
    private final CompositeDisposable disposable;
    private final PublishSubject syncOptionsSubject;
    private boolean syncing;
    /**
     * Holds the moment the data goes stale, not when it was synced. Null means never synced or
     * cleared.
     */
    private LocalDateTime lastSyncedAt;

    public final boolean isSyncing() {
        return this.syncing;
    }

    public final void markSyncing() {
        this.syncing = true;
    }

    public final void finishSync(boolean success) {
        this.syncing = false;
        if (success)
            this.lastSyncedAt = LocalDateTime.now().plusSeconds(app.compose.bridge.DurationBridge.getInWholeSeconds(maxAgeSeconds));
    }

    public final LocalDateTime getLastSyncTime() {
        return this.lastSyncedAt;
    }

    @NonNull
    public abstract Single performSync();

    @NonNull
    public abstract Observable observeSyncState();

    public abstract boolean shouldSync(@NonNull SyncOptions options);

    @NonNull
    public final PublishSubject getSubject() {
        return this.syncOptionsSubject;
    }

    public SyncController(long cacheMaxAgeSeconds, @NonNull CompositeDisposable disposable, DefaultConstructorMarker marker) {
        this(cacheMaxAgeSeconds, disposable);
    }

    public SyncController(long cacheMaxAgeSeconds, @NonNull CompositeDisposable disposable) {

        super();
        this.maxAgeSeconds = cacheMaxAgeSeconds;
        this.disposable = disposable;
        this.syncOptionsSubject = PublishSubject.create();

        Disposable subscribe = this.syncOptionsSubject
                .filter(syncOptions -> {
                    return this.shouldSync((SyncOptions) syncOptions);
                })
                .flatMapSingle(syncOptions -> {
                    if (((SyncOptions) syncOptions).getClearData()) {
                        // Clearing the expiry makes getLastSyncTime return null until the next
                        // successful finishSync.
                        this.lastSyncedAt = null;
                        return this.performSync();
                    }
                    return Single.just(Unit.INSTANCE);
                })
                .filter(ignored -> !isSyncing())
                .flatMap(ignored -> this.observeSyncState())
                .retry()
                .subscribe();

        DisposableKt.addTo(subscribe, disposable);
    }
}
