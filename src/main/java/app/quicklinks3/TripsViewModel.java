/*
 * View model that mirrors each list emitted by the data source's getConfig observable into a state
 * flow. The constructor subscribes at once, and every emission goes through forwardTrips to
 * updateTrips, which stores it in tripsState. Callers read it only through the read-only trips
 * flow, which starts as an empty list, and deleteBookmark hands a data source call for the trip's
 * id to reportError.
 */
package app.quicklinks3;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import io.reactivex.rxkotlin.DisposableKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.loading.ActionViewModel;

import io.reactivex.Observable;

import app.data.remote.MobilityDataSource;

import io.reactivex.disposables.Disposable;

import app.device.util.MainThreadRxKt;

import app.trips.model.Trip;

public final class TripsViewModel extends ActionViewModel {
    public final MobilityDataSource tripsDataSource;
    public final MutableStateFlow<List<Trip>> tripsState;
    public final StateFlow<List<Trip>> trips;

    public TripsViewModel(MobilityDataSource tripsDataSource) {
        Intrinsics.checkNotNullParameter(tripsDataSource, "tripsDataSource");
        this.tripsDataSource = tripsDataSource;
        this.tripsState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.trips = FlowKt.asStateFlow(this.tripsState);
        Observable observable = tripsDataSource.getConfig();
        Function1 listener = list -> updateTrips(this, (List) list);
        Disposable disposable = observable.subscribe(value -> forwardTrips(listener, value));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        // The subscription joins the disposables from getDisposables, so it is held together with
        // the view model's other subscriptions.
        DisposableKt.addTo(disposable, getDisposables());
    }

    public static final Unit updateTrips(TripsViewModel tripsViewModel, List list) {
        MutableStateFlow mutableStateFlow = tripsViewModel.tripsState;
        Object expected;
        // Compare-and-set loop that retries when another writer changed tripsState between the
        // read and the set. checkNotNull throws on a null list before anything is stored.
        do {
            Object value;
            expected = value = mutableStateFlow.getValue();
            List current = (List) value;
            Intrinsics.checkNotNull(list);
        } while (!mutableStateFlow.compareAndSet(expected, list));
        return Unit.INSTANCE;
    }

    private static final void forwardTrips(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    public final StateFlow<List<Trip>> getTrips() {
        return this.trips;
    }

    public final void deleteBookmark(Trip trip) {
        Intrinsics.checkNotNullParameter(trip, "trip");
        MainThreadRxKt.reportError(this.tripsDataSource.getRoutes(trip.getId()).toObservable(), this, "Failed to delete bookmark");
    }
}
