/*
 * View model for a route map. Callers push inputs into seven BehaviorSubjects: origin,
 * destination, route points, stop list, pickup, taxi position and search text. buildStateStream
 * combines them with the superclass's item stream into one MapData, which it sends to the state
 * observer. loadItems supplies those items by fetching zone details from RoutesApi and decoding
 * them with ZonePropertiesParser. The returned Observable only emits Unit per rebuild; the map
 * state itself reaches the UI through getStateObserver().
 */
package app.ride.steps;

import app.loading.Optional2;
import app.ticketing.TravelModeKt;

import coroutines.TuplesKt;
import coroutines.Unit;

import collections.CollectionsKt;
import collections.CollectionsKt__CollectionsJVMKt;
import collections.CollectionsKt__IterablesKt;
import collections.CollectionsKt___CollectionsKt;
import collections.MapsKt;

import reports.ReportAction;

import app.model.Coordinate;
import app.model.MarkerProvider;

import android.content.Context;

import app.map.polyline.SelectableItemsViewModel;

import app.map.camera.MapAnnotations;

import app.map.marker.MapItemId;
import app.map.marker.Marker;

import blips.Coordinated;
import blips.ImageBlip;

import app.resources2.DrawableIds;

import app.resources.ColorRes;
import app.resources.DrawableResources;

import assets.AssetGroup;

import app.permission.ColorUtils;

import fennelia.MapShape;
import fennelia.MapShapeFactory;

import app.area.MapData;

import app.network.routing.RoutesApi;

import app.mapkit.zone.ZonePropertiesParser;

import subjects.BehaviorSubject;

import remotemodel.TransportAssets;

import internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Observer;
import rx.Single;

import schedulers.RxSchedulers;

import rxfunctions.Function8;

import combine.RxCombiner;

public final class RouteMapViewModel extends SelectableItemsViewModel {
    public final BehaviorSubject<Optional2> stopList;
    public final BehaviorSubject<Optional2> pickupLocation;
    public final Context context;
    public final RoutesApi service;
    public final BehaviorSubject<String> searchText;
    public final ZonePropertiesParser zonesDecoder;
    public final BehaviorSubject<List<Coordinated>> origin;
    public final BehaviorSubject<Optional2> destination;
    public final BehaviorSubject<List<?>> routeQuery;
    public final BehaviorSubject<Optional2> taxiLocation;

    /**
     * All three dependencies are required, and each subject is created without an initial value.
     * buildStateStream therefore seeds every stream with startWith, so that combineLatest can fire
     * before every subject has been written.
     */
    public RouteMapViewModel(Context context, RoutesApi service, ZonePropertiesParser zonesDecoder) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(zonesDecoder, "zonesDecoder");
        this.context = context;
        this.service = service;
        this.zonesDecoder = zonesDecoder;
        BehaviorSubject<List<Coordinated>> originSubject = BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(originSubject, "create(...)");
        this.origin = originSubject;
        BehaviorSubject<Optional2> destinationSubject = BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(destinationSubject, "create(...)");
        this.destination = destinationSubject;
        BehaviorSubject<List<?>> routeQuerySubject = BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(routeQuerySubject, "create(...)");
        this.routeQuery = routeQuerySubject;
        BehaviorSubject<Optional2> stopListSubject = BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(stopListSubject, "create(...)");
        this.stopList = stopListSubject;
        BehaviorSubject<Optional2> pickupLocationSubject = BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(pickupLocationSubject, "create(...)");
        this.pickupLocation = pickupLocationSubject;
        BehaviorSubject<Optional2> taxiLocationSubject = BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(taxiLocationSubject, "create(...)");
        this.taxiLocation = taxiLocationSubject;
        BehaviorSubject<String> searchTextSubject = BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(searchTextSubject, "create(...)");
        this.searchText = searchTextSubject;
    }

    @Override
    public Single loadItems(Object params) {
        // Bridges the untyped superclass hook to the String overload. Any non-String params makes
        // the cast throw ClassCastException.
        return loadItems((String) params);
    }

    public Single<List> loadItems(String params) {
        Intrinsics.checkNotNullParameter(params, "params");
        Single<ReportAction> zoneDetails = this.service.getZoneDetails(params);
        // The network response is decoded into the item list only when the Single is subscribed. A
        // failed request or decode surfaces as the Single's error.
        Single<List> zoneItems = zoneDetails.map(it -> this.zonesDecoder.parse(it));
        Intrinsics.checkNotNullExpressionValue(zoneItems, "map(...)");
        return zoneItems;
    }

    public final BehaviorSubject<List<Coordinated>> getOrigin() {
        return this.origin;
    }

    public final BehaviorSubject<Optional2> getStopList() {
        return this.stopList;
    }

    public final BehaviorSubject<Optional2> getPickupLocation() {
        return this.pickupLocation;
    }

    public final BehaviorSubject<List<?>> getRouteQuery() {
        return this.routeQuery;
    }

    public final BehaviorSubject<String> getSearchText() {
        return this.searchText;
    }

    public final BehaviorSubject<Optional2> getDestination() {
        return this.destination;
    }

    public final BehaviorSubject<Optional2> getTaxiLocation() {
        return this.taxiLocation;
    }

    public Observable<Unit> buildStateStream() {
        RxCombiner rxCombiner = RxCombiner.INSTANCE;
        Observable items = observeItems();
        // Seeding with an empty list means the route has no points until routeQuery emits. With
        // this seed, and the seeds below, the first combination waits only on observeItems().
        Observable<List<?>> routeStart = this.routeQuery.startWith(CollectionsKt.<Object>emptyList());
        // A failing route stream falls back to an empty route
        Observable<List<?>> routeStream = routeStart
                .onErrorResumeNext((Throwable error) -> Observable.just(CollectionsKt.<Object>emptyList()))
                .distinctUntilChanged();
        // distinctUntilChanged comes after the error fallback, so a fallback empty list equal to
        // the previous value is not emitted again.
        Intrinsics.checkNotNullExpressionValue(routeStream, "distinctUntilChanged(...)");
        Observable<String> searchTextStream = this.searchText.startWith("").distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(searchTextStream, "distinctUntilChanged(...)");
        Observable<List<Coordinated>> originStream = this.origin.startWith(CollectionsKt.<Coordinated>emptyList()).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(originStream, "distinctUntilChanged(...)");
        // This stream has no distinctUntilChanged. Pushing the same value again still rebuilds the
        // whole map state.
        Observable<Optional2> destinationStream = this.destination.startWith(Optional2.Empty.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(destinationStream, "startWith(...)");
        Observable<Optional2> stopListStream = this.stopList.startWith(Optional2.Empty.INSTANCE).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(stopListStream, "distinctUntilChanged(...)");
        Observable<Optional2> pickupLocationStream = this.pickupLocation.startWith(Optional2.Empty.INSTANCE).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(pickupLocationStream, "distinctUntilChanged(...)");
        Observable<Optional2> taxiLocationStream = this.taxiLocation.startWith(Optional2.Empty.INSTANCE).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(taxiLocationStream, "distinctUntilChanged(...)");
        // combineLatest re-runs this function whenever any of the eight streams emits. The
        // arguments arrive in the order passed: t4 comes from origin, t5 from destination and t6
        // from stopList.
        Observable combined = Observable.combineLatest(items, routeStream, searchTextStream, originStream, destinationStream, stopListStream, pickupLocationStream, taxiLocationStream, new Function8() {
            @Override
            public final Object apply(Object t1, Object t2, Object t3, Object t4, Object t5, Object t6, Object t7, Object t8) {
                Intrinsics.checkParameterIsNotNull(t1, "t1");
                Intrinsics.checkParameterIsNotNull(t2, "t2");
                Intrinsics.checkParameterIsNotNull(t3, "t3");
                Intrinsics.checkParameterIsNotNull(t4, "t4");
                Intrinsics.checkParameterIsNotNull(t5, "t5");
                Intrinsics.checkParameterIsNotNull(t6, "t6");
                Intrinsics.checkParameterIsNotNull(t7, "t7");
                Intrinsics.checkParameterIsNotNull(t8, "t8");
                Optional2 taxi = (Optional2) t8;
                Optional2 pickup = (Optional2) t7;
                Optional2 end = (Optional2) t6;
                Optional2 selected = (Optional2) t5;
                List stops = (List) t4;
                String text = (String) t3;
                List routePoints = (List) t2;
                // The loaded items become a single GeoJSON collection shape with id "getJson".
                MapShape geoJsonShape = MapShapeFactory.createGeoJsonCollection("getJson", "", (List) t1);
                // The search text is looked up as a travel mode. A match colours the polyline with
                // that mode's routing colour; no match falls back to the public transport colour
                // from resources.
                TransportAssets transportAssets = TravelModeKt.findFirstMode(CollectionsKt__CollectionsJVMKt.listOf(text));
                MapShape polyLineShape = MapShapeFactory.createPolyLine("polyline", "", routePoints, transportAssets != null ? transportAssets.resolveColor(AssetGroup.ROUTING) : ColorUtils.getColor(context, ColorRes.public_transport), null, false, 16, null);
                ArrayList markers = new ArrayList();
                // Each origin entry becomes a normal, non-highlighted marker. Entries that
                // toMarker cannot convert (null) are dropped.
                for (Object stop : stops) {
                    Marker marker = MarkerProvider.DefaultImpls.toMarker((Coordinated) stop, context, false, false, 4, null);
                    if (marker != null) {
                        markers.add(marker);
                    }
                }
                // The marker equal to the destination value is removed here, so it is not drawn
                // twice; a highlighted copy of it is added further down.
                ArrayList unselectedMarkers = new ArrayList();
                for (Object marker : markers) {
                    if (!Intrinsics.areEqual((Marker) marker, selected.getOrNull())) {
                        unselectedMarkers.add(marker);
                    }
                }
                // Markers are keyed by their own id so the later map merge can replace entries by
                // id.
                ArrayList markerPairs = new ArrayList(CollectionsKt__IterablesKt.collectionSizeOrDefault(unselectedMarkers, 10));
                Iterator markerIterator = unselectedMarkers.iterator();
                while (markerIterator.hasNext()) {
                    Marker marker = (Marker) markerIterator.next();
                    markerPairs.add(TuplesKt.to(marker.getId(), marker));
                }
                // Turned into a mutable list because the selected, end, pickup and taxi entries
                // are appended after the normal markers.
                List mutableList = CollectionsKt___CollectionsKt.toMutableList((Collection) markerPairs);
                Marker selectedMarker = (Marker) selected.getOrNull();
                Object data;
                if (selectedMarker != null) {
                    data = selectedMarker.getData();
                } else {
                    data = null;
                }
                Coordinated selectedItem;
                // Only a selection whose data is a Coordinated gets a highlighted marker. Any
                // other data type leaves nothing highlighted.
                if (data instanceof Coordinated) {
                    selectedItem = (Coordinated) data;
                } else {
                    selectedItem = null;
                }
                Marker highlightedMarker = null;
                // This differs from the conversion at 299 only in the true flag. highlightedMarker
                // stays null when there is no selection or the conversion fails. It is also passed
                // on in MapData.
                if (selectedItem != null && (highlightedMarker = MarkerProvider.DefaultImpls.toMarker(selectedItem, context, true, false, 4, null)) != null) {
                    mutableList.add(TuplesKt.to(highlightedMarker.getId(), highlightedMarker));
                }
                Coordinate endCoordinate = (Coordinate) end.getOrNull();
                if (endCoordinate != null) {
                    // The stop list's coordinate is drawn under the fixed id "end_marker", so
                    // there is at most one end marker.
                    mutableList.add(TuplesKt.to(new MapItemId("end_marker", ""), MapAnnotations.createMarker(endCoordinate, context)));
                }
                Coordinate pickupCoordinate = (Coordinate) pickup.getOrNull();
                if (pickupCoordinate != null) {
                    // The pickup position uses a fixed id, so each new pickup value replaces the
                    // previous marker rather than adding one.
                    Marker pickupMarker = MarkerProvider.DefaultImpls.toMarker(new ImageBlip(pickupCoordinate, DrawableIds.location_picker_marker_guy, 0, 0, null, "Pickup location", null, 92, null), context, false, false, 4, null);
                    if (pickupMarker != null) {
                        mutableList.add(TuplesKt.to(new MapItemId("pickup_marker", ""), pickupMarker));
                    }
                }
                Coordinate taxiCoordinate = (Coordinate) taxi.getOrNull();
                if (taxiCoordinate != null) {
                    // The taxi marker is keyed by the fixed id "taxi_location_marker", so each
                    // position update replaces the old marker.
                    Marker taxiMarker = MarkerProvider.DefaultImpls.toMarker(new ImageBlip(taxiCoordinate, DrawableResources.ic_taxi_marker, 0, ColorRes.white, null, "Taxi location", new float[]{0.5f, 0.5f}, 20, null), context, false, false, 4, null);
                    if (taxiMarker != null) {
                        mutableList.add(TuplesKt.to(new MapItemId("taxi_location_marker", ""), taxiMarker));
                    }
                }
                Observer stateObserver = RouteMapViewModel.this.getStateObserver();
                // toMap keeps the last pair for a repeated key. For example, if an unselected
                // marker and the highlighted marker share id X, the highlighted one, added later,
                // wins.
                Map<MapItemId, Marker> map = MapsKt.toMap(mutableList);
                // Both shapes are always present; an empty route still yields a polyline shape,
                // just with no points.
                Iterable shapes = CollectionsKt.listOf((Object[]) new MapShape[]{geoJsonShape, polyLineShape});
                ArrayList shapePairs = new ArrayList(CollectionsKt__IterablesKt.collectionSizeOrDefault(shapes, 10));
                Iterator shapeIterator = shapes.iterator();
                while (shapeIterator.hasNext()) {
                    MapShape mapShape = (MapShape) shapeIterator.next();
                    shapePairs.add(TuplesKt.to(new MapItemId(mapShape.getItemId().getId(), ""), mapShape));
                }
                // Mask 1 leaves MapData's first constructor argument at its default. The other
                // fields are the merged markers, the two shapes and the highlighted marker.
                stateObserver.onNext(new MapData(null, map, MapsKt.toMap(shapePairs), highlightedMarker, 1, null));
                // The real output was already sent to stateObserver above, so the emitted value is
                // just Unit.
                return Unit.INSTANCE;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(combined, "Observable.combineLatest…3, t4, t5, t6, t7, t8) })");
        // subscribeOn moves subscription to the shared scheduler. As a result, the combination and
        // marker building above run off the caller's thread.
        Observable<Unit> stateStream = combined.subscribeOn(RxSchedulers.scheduler());
        Intrinsics.checkNotNullExpressionValue(stateStream, "subscribeOn(...)");
        return stateStream;
    }
}
