/*
 * Keeps a LocationState in a DataStoreCache and exposes its item list. start replaces the state
 * with one built from an empty list, accept applies withSearchLocationState, and reject applies
 * withSearchLocation to the stored state. Each update is a subscription with no callbacks, added
 * to a CompositeDisposable taken from the application-level SubjectHolder, so it lives until that
 * shared container is disposed. getResult streams the items of each distinct stored state.
 */
package location;

import locationstate.LocationState;

import kotlin.collections.CollectionsKt;

import app.cache.DataStoreCache;

import app.model.Location2;

import app.loading.SubjectHolder;

import app.routing3.RoutingApi;

import app.transit.api.EventChannel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.rxkotlin.DisposableKt;

public final class LocationPresenter implements EventChannel {

    public final CompositeDisposable disposable;
    public final DataStoreCache store;
    public final RoutingApi locationService;

    public LocationPresenter(SubjectHolder applicationDisposable, DataStoreCache store, RoutingApi locationService) {
        Intrinsics.checkNotNullParameter(applicationDisposable, "applicationDisposable");
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(locationService, "locationService");

        this.store = store;
        this.locationService = locationService;
        // The container is shared, not owned: the presenter only adds to it and never clears or
        // disposes it.
        this.disposable = applicationDisposable.getSubject();
    }

    /**
     * Ignores the current state and returns a new one with an empty item list.
     */
    public static final LocationState mapToEmptyState$lambda$0(LocationState locationState) {
        Intrinsics.checkNotNullParameter(locationState, "it");
        return new LocationState(CollectionsKt.emptyList());
    }

    @Override
    public void start() {
        // Subscribes with no callbacks, so completion is not observed here; only the Disposable is
        // kept, in the shared container.
        Disposable subscription = this.store.awaitAndMap(locationState -> mapToEmptyState$lambda$0((LocationState) locationState)).subscribe();
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        DisposableKt.addTo(subscription, this.disposable);
    }

    public static final LocationState applySearchLocationToState$lambda$1(Location2 location2, LocationState locationState) {
        Intrinsics.checkNotNullParameter(locationState, "it");
        return locationState.withSearchLocationState(location2);
    }

    @Override
    public void accept(Location2 searchLocation) {
        Intrinsics.checkNotNullParameter(searchLocation, "searchLocation");
        // The location is captured by the lambda and applied to whatever state the store holds
        // when the update runs.
        Disposable subscription = this.store.awaitAndMap(locationState -> applySearchLocationToState$lambda$1(searchLocation, (LocationState) locationState)).subscribe();
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        DisposableKt.addTo(subscription, this.disposable);
    }

    public static final List getItems$lambda$2(LocationState locationState) {
        Intrinsics.checkNotNullParameter(locationState, "it");
        return locationState.getItems();
    }

    /**
     * Adapts the Kotlin Function1 to the map operator by invoking it and casting the result to
     * List.
     */
    public static final List getItems$lambda$3(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (List) function1.invoke(obj);
    }

    @Override
    public Observable getResult() {
        // distinctUntilChanged drops a state equal to the previous one, so repeated writes of the
        // same state do not re-emit. Two different states with equal item lists still emit the
        // list twice.
        Observable observable = this.store.getData().distinctUntilChanged().toObservable();
        Function1 function1 = locationState -> getItems$lambda$2((LocationState) locationState);
        Observable result = observable.map(locationState -> getItems$lambda$3(function1, locationState));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    public static final LocationState applySearchLocation$lambda$4(Location2 location2, LocationState locationState) {
        Intrinsics.checkNotNullParameter(locationState, "it");
        return locationState.withSearchLocation(location2);
    }

    @Override
    public void reject(Location2 searchLocation) {
        Intrinsics.checkNotNullParameter(searchLocation, "searchLocation");
        // Unlike accept, this applies withSearchLocation rather than withSearchLocationState.
        Disposable subscription = this.store.awaitAndMap(locationState -> applySearchLocation$lambda$4(searchLocation, (LocationState) locationState)).subscribe();
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        DisposableKt.addTo(subscription, this.disposable);
    }
}
