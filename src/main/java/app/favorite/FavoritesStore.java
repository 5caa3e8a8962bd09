package app.favorite;

import Ch.MutableStateFlow;
import Ch.StateFlow;

import Pg.BehaviorSubject;

import Rg.Unit;

import Sg.M_2;
import Sg.z_2;

import app.departures2.DepartureRepository;
import app.departures2.DepartureResult;

import gh.Intrinsics;

import mh.k_2;

import og.Observable;
import og.Scheduler;

import org.jetbrains.annotations.NotNull;

import rg.CompositeDisposable;
import rg.Disposable;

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

    public final DepartureRepository dataSource;

    public final CompositeDisposable disposables;
    public final BehaviorSubject getPauseSubject() {
        return pauseSubject;
    }

    public BehaviorSubject pauseSubject;
    public final MutableStateFlow stateFlow;
    public final StateFlow<Map<String, DepartureResult>> favoritesState;

    public final StateFlow<Map<String, DepartureResult>> getFavoritesState() {
        return this.favoritesState;
    }

    /**
     * The state starts as an empty map and reloading is not paused. Ticks every 30 seconds on
     * reloadScheduler are dropped while paused, and disposables holds the subscription.
     */
    public FavoritesStore(@NotNull DepartureRepository dataSource, @NotNull Scheduler reloadScheduler) {
        Intrinsics.f(dataSource, "dataSource");
        Intrinsics.f(reloadScheduler, "reloadScheduler");
        this.dataSource = dataSource;
        this.disposables = new CompositeDisposable();
        this.stateFlow = Ch.N_2.a(Sg.N_2.i());
        this.favoritesState = Ch.h_2.a(this.stateFlow);
        BehaviorSubject pauseSubject = BehaviorSubject.y1(Boolean.valueOf(false));
        Intrinsics.e(pauseSubject, "createDefault(...)");
        this.pauseSubject = pauseSubject;
        BehaviorSubject pauser = this.pauseSubject;
        Observable interval = Observable.q0(30L, TimeUnit.SECONDS, reloadScheduler);
        Intrinsics.e(interval, "interval(...)");
        fh.Function1 onTick = tick -> onTick(this, (Long) tick);
        Disposable subscription = FlowExtensionsKt.pausable(interval, pauser).W0(value -> emit(onTick, value));
        Intrinsics.e(subscription, "subscribe(...)");
        Ng.a_2.a(subscription, this.disposables);
    }

    public static Unit onTick(@NotNull FavoritesStore $this, Long l) {
        $this.reloadAll();
        return Unit.a;
    }

    public static void emit(fh.Function1 onTick, Object value) {
        onTick.h(value);
    }

    /**
     * Reloads every id currently used as a key in the state.
     */
    public final void reloadAll() {
        this.dataSource.loadDepartures((Iterable) ((Map) this.favoritesState.getValue()).keySet(), false);
    }


    /**
     * newViewPagerIds are the ids in list that are not yet keys in the state. Only those are
     * loaded after the state is swapped.
     */
    public final void updateFavorites(@NotNull List<String> list) {
        Intrinsics.f(list, "ids");
        List newViewPagerIds = z_2.t0(list, (Iterable) ((Map) this.favoritesState.getValue()).keySet());

        Object old;
        Map mapValue;
        // The loop retries until no concurrent update slipped in between reading and setting the
        // state.
        do {
            old = stateFlow.getValue();
            Map m = (Map) old;
            Iterable iterable = (Iterable) list;
            ArrayList destinationValue = new ArrayList(Sg.s.x(iterable, 10));
            for (Object item : iterable) {
                destinationValue.add(dataSource.getDepartureResult((String) item, false, false));
            }

            Iterable street = (Iterable) destinationValue;
            // The map is sized ahead so it can hold every result without resizing, with a minimum
            // of 16.
            int capacity = k_2.d(M_2.d(Sg.s.x(street, 10)), 16);
            LinkedHashMap destinationMap = new LinkedHashMap(capacity);

            for (Object element : street) {
                // Keys are result titles, so results with the same title collapse and the last one
                // wins. Key order follows list order.
                Object key = ((DepartureResult) element).getTitle();
                destinationMap.put(key, element);
            }
            mapValue = (Map) destinationMap;
        } while (!this.stateFlow.compareAndSet(old, mapValue));

        this.dataSource.loadDepartures((Iterable) newViewPagerIds, false);
    }

}
