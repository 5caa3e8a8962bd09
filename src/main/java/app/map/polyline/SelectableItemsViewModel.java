/*
 * Loads map features for a selection and publishes them through behavior subjects. setSelection
 * and setEnabled each push the current selection and flag as a pair into inputs, and the
 * constructor's switchMap turns each pair into a loadItems call, dropping any load still running.
 * A load sends its full result to items and a legend subset, with the parking rule applied, to
 * filteredItems, with onLoadingChanged around it; findItemsAt and the observe methods read those
 * subjects.
 */
package app.map.polyline;

import app.area.MapFeature;
import app.area.ZoneType;

import app.mapkit.zone.ZoneProperties;

import app.model.Coordinate;

import io.reactivex.rxkotlin.DisposableKt;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

import io.reactivex.disposables.Disposable;

public abstract class SelectableItemsViewModel<S> extends BaseMapViewModel {
    /**
     * Last value given to setSelection, kept so setEnabled can resend it with the new flag.
     */
    public S selection;
    public boolean enabled;
    public final PublishSubject<Pair<S, Boolean>> inputs;
    /**
     * Full result of the latest load, or an empty list when the selection is null, the model is
     * disabled, or the load failed.
     */
    public BehaviorSubject<List<MapFeature>> items;
    public BehaviorSubject<List<MapFeature>> displayedItems;
    /**
     * Legend subset of the latest load after the parking rule, cleared to an empty list in the
     * same cases as items.
     */
    public BehaviorSubject<List<MapFeature>> filteredItems;

    public abstract Single<List<MapFeature>> loadItems(final S data);

    public SelectableItemsViewModel() {
        BehaviorSubject<List<MapFeature>> itemsSubject = BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(itemsSubject, "create(...)");
        this.items = itemsSubject;
        BehaviorSubject<List<MapFeature>> displayedItemsSubject = BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(displayedItemsSubject, "create(...)");
        this.displayedItems = displayedItemsSubject;
        BehaviorSubject<List<MapFeature>> filteredItemsSubject = BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(filteredItemsSubject, "create(...)");
        this.filteredItems = filteredItemsSubject;
        PublishSubject<Pair<S, Boolean>> inputsSubject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(inputsSubject, "create(...)");
        this.inputs = inputsSubject;
        this.enabled = true;
        Disposable subscription = inputsSubject
                .switchMap(pair -> {
                    Intrinsics.checkNotNullParameter(pair, "<destruct>");
                    S data = pair.component1();
                    boolean enabledValue = pair.component2();
                    if (data != null && enabledValue) {
                        // onLoadingChanged(true) fires on subscription; false fires on each later
                        // notification and again on disposal, so a single load can report false
                        // more than once.
                        return SelectableItemsViewModel.this.loadItems(data).toObservable()
                                .doOnSubscribe(disposable -> SelectableItemsViewModel.this.onLoadingChanged(true))
                                .doOnNext(localItems -> {
                                    // items gets the raw list before any filtering, so findItemsAt
                                    // and observeItems see every zone, including those kept out of
                                    // the legend.
                                    SelectableItemsViewModel.this.items.onNext(localItems);
                                    Intrinsics.checkNotNull(localItems);
                                    // Once an optional parking zone is present, mandatory parking zones are left out.
                                    boolean showOnlyParkingZones = false;
                                    // The scan covers all loaded features, not only legend ones,
                                    // so an optional zone kept out of the legend still removes
                                    // mandatory zones; a failed ZoneProperties cast here ends in
                                    // empty lists through the error handler below.
                                    if (!localItems.isEmpty()) {
                                        for (MapFeature mapFeature : localItems) {
                                            if (((ZoneProperties) mapFeature.getProperties()).getType() == ZoneType.PARKING_OPTIONAL) {
                                                showOnlyParkingZones = true;
                                                break;
                                            }
                                        }
                                    }
                                    BehaviorSubject behaviorSubject = SelectableItemsViewModel.this.filteredItems;
                                    Iterable<MapFeature> iterable = localItems;
                                    Collection destination = new ArrayList();
                                    Iterator iterator = iterable.iterator();
                                    while (iterator.hasNext()) {
                                        Object element = iterator.next();
                                        if (((ZoneProperties) ((MapFeature) element).getProperties()).getShowInLegend()) {
                                            destination.add(element);
                                        }
                                    }
                                    List destination2 = new ArrayList();
                                    Iterator legendIterator = ((List) destination).iterator();
                                    while (legendIterator.hasNext()) {
                                        MapFeature feature = (MapFeature) legendIterator.next();
                                        // Example: legend features [optional, mandatory, other]
                                        // become [optional, other]; with no optional zone among
                                        // the loaded features, [mandatory, other] pass through
                                        // unchanged.
                                        if (showOnlyParkingZones) {
                                            feature = ((ZoneProperties) feature.getProperties()).getType() == ZoneType.PARKING_MANDATORY ? (MapFeature) null : feature;
                                        }
                                        if (feature != null) {
                                            destination2.add(feature);
                                        }
                                    }
                                    behaviorSubject.onNext(destination2);
                                })
                                .onErrorResumeNext(error -> {
                                    // A failed load clears both lists and completes quietly, so
                                    // the error never reaches the outer subscribe(), which is
                                    // given no error callback.
                                    SelectableItemsViewModel.this.items.onNext(CollectionsKt.emptyList());
                                    SelectableItemsViewModel.this.filteredItems.onNext(CollectionsKt.emptyList());
                                    return Observable.empty();
                                })
                                .doOnEach(notification -> SelectableItemsViewModel.this.onLoadingChanged(false))
                                .doOnDispose(() -> SelectableItemsViewModel.this.onLoadingChanged(false));
                    } else {
                        // Returning an empty observable here still cancels a load in progress,
                        // because switchMap disposes the previous inner stream first.
                        SelectableItemsViewModel.this.items.onNext(CollectionsKt.emptyList());
                        SelectableItemsViewModel.this.filteredItems.onNext(CollectionsKt.emptyList());
                        return Observable.empty();
                    }
                })
                .subscribe();
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        // The input pipeline lives as long as the base class's disposables; once they are cleared,
        // setSelection and setEnabled no longer start loads.
        DisposableKt.addTo(subscription, getDisposables());
    }

    public final BehaviorSubject<List<MapFeature>> getItems() {
        return this.items;
    }

    public final BehaviorSubject<List<MapFeature>> getFilteredItems() {
        return this.filteredItems;
    }

    public final void setSelection(S data) {
        this.selection = data;
        this.inputs.onNext(TuplesKt.to(data, this.enabled));
    }

    public final void setEnabled(boolean value) {
        // The stored selection is resent, so false clears both lists and true reloads the current
        // selection; setting the same value again still triggers a new load.
        this.enabled = value;
        this.inputs.onNext(TuplesKt.to(this.selection, this.enabled));
    }

    public final List<MapFeature> findItemsAt(final Coordinate coordinate) {
        Intrinsics.checkNotNullParameter(coordinate, "coordinate");
        // Searches all loaded items, not only the filtered ones; before the first input is
        // processed the subject has no value and an empty list comes back.
        List<MapFeature> itemsValue = this.items.getValue();
        List<MapFeature> found;
        if (itemsValue != null) {
            found = new ArrayList<>();
            for (MapFeature feature : itemsValue) {
                if (feature.containsCoordinate(coordinate)) {
                    found.add(feature);
                }
            }
        } else {
            found = CollectionsKt.emptyList();
        }
        return found;
    }

    public final Observable<List<MapFeature>> observeDisplayedItems() {
        // startWith gives subscribers an empty list at once, ahead of the subject's latest value;
        // distinctUntilChanged compares lists by equality, so an equal list sent again is dropped.
        Observable<List<MapFeature>> observable = displayedItems
                .startWith((List<MapFeature>) CollectionsKt.<MapFeature>emptyList())
                .onErrorResumeNext((io.reactivex.functions.Function<Throwable, Observable<List<MapFeature>>>) error -> Observable.just(CollectionsKt.emptyList()))
                .distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(observable, "distinctUntilChanged(...)");
        return observable;
    }

    public final Observable<List<MapFeature>> observeItems() {
        // Unlike observeDisplayedItems there is no leading empty list: a subscriber gets the
        // current items, if any, then changes, and an error becomes one empty list that ends the
        // stream.
        Observable<List<MapFeature>> observable = this.items
                .onErrorResumeNext((io.reactivex.functions.Function<Throwable, Observable<List<MapFeature>>>) error -> Observable.just(CollectionsKt.emptyList()))
                .distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(observable, "distinctUntilChanged(...)");
        return observable;
    }
}
