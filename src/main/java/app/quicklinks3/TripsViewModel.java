package app.quicklinks3;

import Ch.FlowKt;
import Ch.MutableStateFlow;
import Ch.StateFlow;
import Ch.StateFlowKt;

import Ng.DisposableKt;

import Rg.Unit;

import Sg.CollectionsKt;

import fh.Function1;

import gh.Intrinsics;

import java.util.List;

import app.loading.ActionViewModel;

import og.Observable;

import app.data.remote.MobilityDataSource;

import rg.Disposable;

import app.device.util.MainThreadRxKt;

import app.trips.model.Trip;

/**
 * Exposes trips from the data source as state and deletes bookmarked routes.
 */
public final class TripsViewModel extends ActionViewModel {
    public final MobilityDataSource tripsDataSource;
    public final MutableStateFlow<List<Trip>> tripsState;
    public final StateFlow<List<Trip>> trips;

    public TripsViewModel(MobilityDataSource tripsDataSource) {
        Intrinsics.f(tripsDataSource, "tripsDataSource");
        this.tripsDataSource = tripsDataSource;
        // Starts with an empty list so collectors get a value before the first emission.
        this.tripsState = StateFlowKt.a(CollectionsKt.m());
        this.trips = FlowKt.a(this.tripsState);
        Observable observable = tripsDataSource.getConfig();
        Function1 listener = list -> updateTrips(this, (List) list);
        // The subscription is tied to the view model's disposables and ends with them.
        Disposable disposable = observable.W0(value -> forwardTrips(listener, value));
        Intrinsics.e(disposable, "subscribe(...)");
        DisposableKt.a(disposable, getDisposables());
    }

    /**
     * Replaces the current trips with the emitted list through a compare-and-set loop.
     */
    public static final Unit updateTrips(TripsViewModel tripsViewModel, List list) {
        MutableStateFlow mutableStateFlow = tripsViewModel.tripsState;
        Object expected;
        do {
            Object value;
            expected = value = mutableStateFlow.getValue();
            List current = (List) value;
            // A null list fails here before the state is touched.
            Intrinsics.c(list);
        } while (!mutableStateFlow.compareAndSet(expected, list));
        return Unit.a;
    }

    private static final void forwardTrips(Function1 function1, Object obj) {
        function1.h(obj);
    }

    public final StateFlow<List<Trip>> getTrips() {
        return this.trips;
    }

    public final void deleteBookmark(Trip trip) {
        Intrinsics.f(trip, "trip");
        // Deletion errors are reported with this message instead of propagating.
        MainThreadRxKt.reportError(this.tripsDataSource.getRoutes(trip.getId()).V(), this, "Failed to delete bookmark");
    }
}
