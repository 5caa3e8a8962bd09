/*
 * Wraps another BaseMapViewModel and relays traffic both ways: actions and events sent to the
 * wrapper go on to the source, the source's loading and status values are copied back, and the
 * source's map state is combined with the latest event, read as an integer index, then filtered by
 * filterByIndex and republished as the wrapper's own state. Lifecycle calls reach the source too,
 * and every subscription is held in the wrapper's disposables.
 */
package app.map.polyline;

import app.area.MapData;
import app.area.MapRegion;

import app.map.marker.Marker;

import fennelia.MapShape;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import io.reactivex.rxkotlin.Observables;

import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.ranges.RangesKt;

import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.functions.BiFunction;

public final class WrappedMapViewModel extends BaseMapViewModel {
    public final BaseMapViewModel source;

    public WrappedMapViewModel(final BaseMapViewModel source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
        final CompositeDisposable composite = this.getDisposables();
        // Every action must be a MapRegion, since each is cast before being forwarded.
        final Disposable regionSubscription = this.getActionsSubject()
                .subscribe(it -> {
                    source.getActionsSubject().onNext((MapRegion) it);
                });

        // Events reach the source as well as the combineLatest below, so the source sees the same
        // index the wrapper filters by.
        final Disposable indexSubscription = this
                .getEventsObservable()
                .subscribe(it -> {
                    source.getEventsSubject().onNext(it);
                });

        // Loading and status are mirrored one way only, from source to wrapper.
        final Disposable flagSubscription = source
                .getLoadingSubject()
                .subscribe(it -> {
                    WrappedMapViewModel.this.getLoadingSubject().onNext(it);
                });

        final Disposable requestSubscription = source
                .getStatusSubject()
                .subscribe(it -> {
                    WrappedMapViewModel.this.getStatusSubject().onNext(it);
                });

        final Observables observables = Observables.INSTANCE;
        // Nothing is emitted until the source has a state and at least one event has arrived;
        // after that each new state or event refilters the latest pair.
        final Observable combined = Observable
                .combineLatest(
                        source.getMapStateObservable(),
                        this.getEventsObservable(),
                        new BiFunction() {
                            @Override
                            public final Object apply(Object t1, Object t2) {
                                Intrinsics.checkParameterIsNotNull(t1, "t1");
                                Intrinsics.checkParameterIsNotNull(t2, "t2");
                                // Events must be Numbers; a fractional value is truncated by
                                // intValue.
                                int index = ((Number) t2).intValue();
                                MapData state = (MapData) t1;
                                return WrappedMapViewModel.this.filterByIndex(state, index);
                            }
                        }
                );
        Intrinsics.checkExpressionValueIsNotNull(combined, "Observable.combineLatest\u2026ombineFunction(t1, t2) })");

        final Disposable observed = combined
                .subscribeOn(Schedulers.computation())
                .subscribe(it -> {
                    WrappedMapViewModel.this.getMapStateSource().onNext((MapData) it);
                });

        // All five subscriptions end together when the wrapper's disposables are cleared.
        composite.addAll(
                regionSubscription,
                indexSubscription,
                flagSubscription,
                requestSubscription,
                observed);
    }

    /**
     * Each marker and shape is replaced by its filterByZoom result and dropped when that is null;
     * survivors are keyed by id in a LinkedHashMap, keeping the input map's iteration order, and a
     * later item with a repeated id replaces an earlier one.
     */
    public final MapData filterByIndex(final MapData state, final int index) {
        ArrayList markers = new ArrayList<>();
        for (Marker marker : (Iterable<Marker>) state.getMarkers().values()) {
            Marker filtered = marker.filterByZoom(index);
            if (filtered != null) {
                markers.add(filtered);
            }
        }
        // Capacity is derived from the survivor count with a floor of 16, so the map does not need
        // to grow while filling.
        int markersCapacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(markers, 10)), 16);
        Map markersById = new LinkedHashMap<>(markersCapacity);
        Iterator markerIterator = markers.iterator();
        while (markerIterator.hasNext()) {
            Object marker = markerIterator.next();
            markersById.put(((Marker) marker).getId(), marker);
        }
        ArrayList shapes = new ArrayList<>();
        for (MapShape shape : (Iterable<MapShape>) state.getShapes().values()) {
            MapShape filtered = shape.filterByZoom(index);
            if (filtered != null) {
                shapes.add(filtered);
            }
        }
        int shapesCapacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(shapes, 10)), 16);
        Map shapesById = new LinkedHashMap<>(shapesCapacity);
        Iterator shapeIterator = shapes.iterator();
        while (shapeIterator.hasNext()) {
            Object shape = shapeIterator.next();
            shapesById.put(((MapShape) shape).getItemId(), shape);
        }
        return MapData.copy$default(
                state,
                null,
                markersById,
                shapesById,
                null,
                9,
                null
        );
    }

    @Override
    public void onStart() {
        // The source starts and, in onStop, stops before the wrapper itself; setState runs the
        // other way, updating the wrapper first.
        source.onStart();
        super.onStart();
    }

    @Override
    public void onStop() {
        source.onStop();
        super.onStop();
    }

    @Override
    public void setState(androidx.lifecycle.Lifecycle.State value) {
        Intrinsics.checkNotNullParameter(value, "value");
        super.setState(value);
        source.setState(value);
    }
}
