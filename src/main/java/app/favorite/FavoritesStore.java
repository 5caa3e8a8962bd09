/*
 * Holds one departure result per favorite id in a state flow and keeps those ids refreshed through
 * the repository. updateFavorites rebuilds the whole map from the repository for the ids it is
 * given and asks the repository to load only ids that were not keys before. A timer subscription,
 * gated by the pause subject and owned by the composite disposable, drives the periodic reloads.
 * Readers observe favoritesState, and only updateFavorites writes the backing flow.
 */
package app.favorite;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.Unit;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import app.departures2.DepartureRepository;
import app.departures2.DepartureResult;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Keeps the departure results of favorite ids in memory and reloads them
 * every 30 seconds via {@link #reloadAll()} while not paused.
 */
public final class FavoritesStore {

    /**
     * Supplies the per-id results that fill the map and receives every load request, both periodic
     * and for newly added ids.
     */
    public final DepartureRepository dataSource;

    /**
     * Owns the timer subscription made in the constructor, so disposing this container stops the
     * periodic reloads.
     */
    public final CompositeDisposable disposables;
    /**
     * Pushing true into this subject holds back timer ticks and pushing false lets them through
     * again.
     */
    public final BehaviorSubject getPauseSubject() {
        return pauseSubject;
    }

    /**
     * Starts at false, so ticks pass as soon as the timer starts.
     */
    public BehaviorSubject pauseSubject;
    /**
     * Map from id to result, written only through the compare-and-set loop in updateFavorites.
     */
    public final MutableStateFlow stateFlow;
    /**
     * Read-only view of stateFlow; its key set is the list of ids that reloadAll refreshes.
     */
    public final StateFlow<Map<String, DepartureResult>> favoritesState;

    public final StateFlow<Map<String, DepartureResult>> getFavoritesState() {
        return this.favoritesState;
    }

    /**
     * Wires the store before any caller can use it: an empty map, an unpaused subject and a
     * running interval on the given scheduler.
     */
    public FavoritesStore(@NotNull DepartureRepository dataSource, @NotNull Scheduler reloadScheduler) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        Intrinsics.checkNotNullParameter(reloadScheduler, "reloadScheduler");
        this.dataSource = dataSource;
        this.disposables = new CompositeDisposable();
        this.stateFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
        this.favoritesState = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.stateFlow);
        BehaviorSubject pauseSubject = BehaviorSubject.createDefault(Boolean.valueOf(false));
        Intrinsics.checkNotNullExpressionValue(pauseSubject, "createDefault(...)");
        this.pauseSubject = pauseSubject;
        BehaviorSubject pauser = this.pauseSubject;
        // The interval emits its first tick after 30 seconds, not at subscription time.
        Observable interval = Observable.interval(30L, TimeUnit.SECONDS, reloadScheduler);
        Intrinsics.checkNotNullExpressionValue(interval, "interval(...)");
        kotlin.jvm.functions.Function1 onTick = tick -> onTick(this, (Long) tick);
        // Because pausable combines ticks with the latest pause value, switching from true back to
        // false re-emits the last tick and triggers a reload at once, provided one tick has
        // already fired.
        Disposable subscription = FlowExtensionsKt.pausable(interval, pauser).subscribe(value -> emit(onTick, value));
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        io.reactivex.rxkotlin.DisposableKt.addTo(subscription, this.disposables);
    }

    /**
     * Ignores the tick number and reloads every id currently in the map.
     */
    public static Unit onTick(@NotNull FavoritesStore $this, Long l) {
        $this.reloadAll();
        return Unit.INSTANCE;
    }

    public static void emit(kotlin.jvm.functions.Function1 onTick, Object value) {
        onTick.invoke(value);
    }

    public final void reloadAll() {
        // Sends the current key set, even an empty one, to the repository with false as its second
        // argument.
        this.dataSource.loadDepartures((Iterable) ((Map) this.favoritesState.getValue()).keySet(), false);
    }


    public final void updateFavorites(@NotNull List<String> list) {
        Intrinsics.checkNotNullParameter(list, "ids");
        // Worked example: keys {A, B} and list [B, C] give [C], the only id loaded at the end; A
        // is dropped from the map.
        List newViewPagerIds = CollectionsKt.minus(list, (Iterable) ((Map) this.favoritesState.getValue()).keySet());

        Object old;
        Map mapValue;
        // Retries until compareAndSet succeeds, so a write made in between by another thread is
        // replaced rather than merged; each retry fetches the results again.
        do {
            old = stateFlow.getValue();
            Map m = (Map) old;
            Iterable iterable = (Iterable) list;
            ArrayList destinationValue = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Object item : iterable) {
                // One result per id, kept in list order so that the index below pairs each result
                // with its id.
                destinationValue.add(dataSource.getDepartureResult((String) item, false, false));
            }

            Iterable street = (Iterable) destinationValue;
            // Sizes the map for the list length, with a minimum capacity of 16.
            int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(street, 10)), 16);
            LinkedHashMap destinationMap = new LinkedHashMap(capacity);

            int index = 0;
            for (Object element : street) {
                // Keys are the requested ids. Key order follows list order.
                Object key = list.get(index++);
                // If an id appears twice in the list, the later put overwrites the earlier one,
                // leaving one entry.
                destinationMap.put(key, element);
            }
            mapValue = (Map) destinationMap;
        } while (!this.stateFlow.compareAndSet(old, mapValue));

        // Runs only after the new map is published, so the new ids are already keys when loading
        // starts.
        this.dataSource.loadDepartures((Iterable) newViewPagerIds, false);
    }

}
