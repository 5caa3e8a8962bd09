/*
 * Drives a location picker over a map: it loads taxi zones for the visible map region, requests
 * services for each picked start and end location, and turns each result into pin, title,
 * description, marker and primary-button state. wireIntents connects the screen's intents to these
 * streams. Requested locations come from the intents or from the user's own position, pass through
 * requestServices into applyLocationResult, and end up in the immutable LocationPickerState held
 * in a MutableStateFlow. Shared relays carry the latest route result, pickup location and pickup
 * marker between the loading path, the map-state builder and the primary action. The route relay
 * is emptied at the start of every request, so a primary-button press made during loading waits
 * for the next result.
 */
package app.locationpicker;

import action.Action;
import action.PartnerActions;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import app.area.AreaService;
import app.area.MapData;
import app.area.MapRegion;
import app.area.ZoneCatalog;

import app.device.BaseIntentViewModel;
import app.device.ActiveRideSource;
import app.device.DeviceInfo;
import app.device.EventFlowSource;

import app.device.util.DistanceFormatter;
import app.device.util.LocationRepository;
import app.device.util.LocationUtils;
import app.device.util.MainThreadRxKt;
import app.device.util.ObservableTriggerKt;

import app.domain.LocationUseCase;
import app.domain.RadarUseCase;

import app.flow5.FlowHelpers;
import app.flow5.ViewEvent;

import app.fragment.FragmentParcelable;

import app.loading.LoadableViewState;
import app.loading.ObservableExtensions;
import app.loading.Optional2;
import app.loading.ValueObservables;

import app.map.MapMode;

import app.map.actions.MapActionsBuilder;
import app.map.actions.MapActionsKt;
import app.map.actions.MapConfigurator;
import app.map.actions.MapConnection;

import app.map.marker.Marker;
import app.map.marker.MarkerFactory;

import app.map.polyline.MapStateViewModel;

import app.model.Coordinate;
import app.model.Location2;
import app.model.Messages;
import app.model.ZoomLevelMapping;
import app.model.ZoomLevelRange;

import app.resources.ColorRes;
import app.resources.DrawableResources;

import app.resources2.DrawableIds;
import app.resources2.StringResourceIds;

import app.ticketing.BitmapIcon;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;

import at.mobility.mapkit.view.widget.LocationPinView;

import error.ui.ErrorMapper;
import error.ui.GenericUiData;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.Observables;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import partner.PartnerActionExecutor;

import at.mobility.shared_screens.screens.model.LocationPickerData;

import relay.ProcessorSubject;

import screens.flows.ServicesScreen;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;

public final class LocationPickerViewModel extends BaseIntentViewModel {

    /**
     * Owns the map's lifecycle state, its state holder for zone content, and the subjects that
     * actions and map data flow through.
     */
    public final MapStateViewModel mapProvider;
    public final RadarUseCase nearbyDataUseCase;
    public final LocationUseCase servicesUseCase;
    public final LocationRepository userLocationProvider;
    public final DeviceInfo mapResources;
    public final PartnerActionExecutor partnerActionExecutor;
    /**
     * Map connection that is only built on first access through getMapConnection; its configure
     * callback wires mapProvider and the map actions.
     */
    public final Lazy mapConnection;
    /**
     * Screen state; every write replaces the whole value through a copy inside a compareAndSet
     * retry loop, so concurrent writers never overwrite each other's changes.
     */
    private final MutableStateFlow state;
    /**
     * Carries primary-button clicks; wireIntents only lets them through while the network is
     * available.
     */
    public final ProcessorSubject primaryActionSubject;
    /**
     * Holds the last services result as an optional pair of the service list and the secondary
     * service. It is Empty while a request is loading or after it failed.
     */
    public final BehaviorSubject routeStateRelay;
    /**
     * Optional primary service of the last result; showServices reads its name as the pickup
     * address.
     */
    public final BehaviorSubject pickupStateRelay;
    /**
     * Feeds extra requested locations (the user's own position, and retries) into the same request
     * pipeline as the screen's events.
     */
    public final PublishSubject locationRelay;
    /**
     * Optional pickup marker drawn on top of the zones; Empty removes it from the map.
     */
    public final PublishSubject mapActionRelay;
    /**
     * Last location passed to requestServices, kept so that the retry button can resend it.
     */
    public LocationPickerData latestRequestedLocation;

    public LocationPickerViewModel(MapStateViewModel mapProvider, RadarUseCase getNearbyData,
                             LocationUseCase getServices, LocationRepository userLocationProvider,
                             DeviceInfo mapResources, PartnerActionExecutor partnerActionExecutor) {
        super();
        Intrinsics.checkNotNullParameter(mapProvider, "nearbyMapProvider");
        Intrinsics.checkNotNullParameter(getNearbyData, "getNearbyData");
        Intrinsics.checkNotNullParameter(getServices, "getServices");
        Intrinsics.checkNotNullParameter(userLocationProvider, "userLocationProvider");
        Intrinsics.checkNotNullParameter(mapResources, "provider");
        Intrinsics.checkNotNullParameter(partnerActionExecutor, "partnerActionExecutor");

        this.mapProvider = mapProvider;
        this.nearbyDataUseCase = getNearbyData;
        this.servicesUseCase = getServices;
        this.userLocationProvider = userLocationProvider;
        this.mapResources = mapResources;
        this.partnerActionExecutor = partnerActionExecutor;
        this.mapConnection = MapActionsKt.buildMapActions$default(this, true, false, true, given -> configureMapConnection((MapConfigurator) given), 2, null);
        // The state starts with a disabled, non-loading primary button: with mask 2 the default
        // helper keeps the passed enabled value, false, and uses its default of false for loading.
        MutableStateFlow initialState = StateFlowKt.MutableStateFlow(new LocationPickerState(null, null, null, null, false, createPrimaryButton$default(this, false, false, 2, null), null, 95, null));
        this.state = initialState;
        ProcessorSubject actionSubject = ProcessorSubject.create();
        Intrinsics.checkNotNullExpressionValue(actionSubject, "create(...)");
        primaryActionSubject = actionSubject;
        // Both relays start Empty, so getValue never returns null, and showServicesWhenReady
        // treats "no result yet" the same as "loading".
        BehaviorSubject routeSubject = BehaviorSubject.createDefault(Optional2.Empty.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(routeSubject, "createDefault(...)");
        routeStateRelay = routeSubject;
        BehaviorSubject pickupSubject = BehaviorSubject.createDefault(Optional2.Empty.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(pickupSubject, "createDefault(...)");
        pickupStateRelay = pickupSubject;
        PublishSubject locationSubject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(locationSubject, "create(...)");
        locationRelay = locationSubject;
        PublishSubject mapActionSubject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(mapActionSubject, "create(...)");
        mapActionRelay = mapActionSubject;
        // Ties the map provider's subscriptions to this view model's disposables, so they end
        // together.
        mapProvider.bindStateSubscriptions(getDisposables());
        // The map shows the tariff zones of the picker's provider, the one its radar asks for.
        mapProvider.setSelection("taxi");
        // Sets the overlay text shown over the map view.
        getMapView().setText(new Text.ResourceTitle(StringResourceIds.location_picker_map_overlay, null, 2, null));
    }

    /**
     * State holder of the map view; its content is the list of zone markers that buildMapState
     * draws.
     */
    private final LoadableViewState getMapView() {
        return mapProvider.getStateHolder();
    }

    public final MutableStateFlow<LocationPickerState> getState() {
        return state;
    }

    public final MapConnection getMapConnection() {
        return (MapConnection) mapConnection.getValue();
    }

    public final PublishSubject getMapActionRelay() {
        return mapActionRelay;
    }

    /**
     * Only delegates to wireIntents after casting the intents to the picker's own intent type.
     */
    @Override
    public Disposable processIntents(EventFlowSource intents) {
        return wireIntents((CancellationAction) intents);
    }

    /**
     * Subscribes all picker streams to the screen's intents and returns a single disposable that
     * ends all of them.
     */
    public Disposable wireIntents(CancellationAction intents) {
        Intrinsics.checkNotNullParameter(intents, "intents");
        CompositeDisposable disposables = new CompositeDisposable();
        Observables observables = Observables.INSTANCE;

        // Each new zone list is passed through the screen's service selection before it reaches
        // the map.
        Observable selectedServices = getMapView().getContent()
                .flatMap(given -> intents.selectServices((List) given));
        Intrinsics.checkNotNullExpressionValue(selectedServices, "flatMap(...)");
        // startWith lets combineLatest emit zones before any pickup marker has been produced.
        Observable markers = mapActionRelay.startWith(Optional2.Empty.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(markers, "startWith(...)");
        // Each change of the zones or of the marker rebuilds the full marker map and pushes it to
        // the map provider.
        Disposable mapStates = observables.combineLatest(selectedServices, markers)
                .map(given -> buildMapState((Pair) given))
                .subscribe(given -> publishMapState((MapData) given));

        // A region only passes once the map reports that it is ready.
        Observable regions = mapProvider.getActionsSubject()
                .flatMapMaybe(given -> {
                    // The region is captured here, so the map's readiness only gates whether this
                    // region passes; it does not change it.
                    MapRegion region = (MapRegion) given;
                    return intents.isMapReady()
                            .filter(ready -> (Boolean) ready)
                            .map(ready -> region);
                });
        Intrinsics.checkNotNullExpressionValue(regions, "flatMapMaybe(...)");
        // A tick every 30 seconds, used to reload the zones for the current region.
        Observable timerTicks = Observable.interval(30L, TimeUnit.SECONDS)
                .map(given -> Unit.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(timerTicks, "map(...)");
        // Region changes and timer ticks are merged into one load trigger, and it only fires while
        // the picker is in the foreground or the map is at least resumed.
        Observable loadTrigger = ObservableTriggerKt.combineWithTrigger(regions, timerTicks)
                .filter(given -> isForeground() || mapProvider.getState().isAtLeast(Lifecycle.State.RESUMED));
        Intrinsics.checkNotNullExpressionValue(loadTrigger, "filter(...)");
        // Each trigger fetches the radar for the region with the "taxi" provider, while the map
        // view shows its loading state. The response is reduced to the zones from ZoneCatalog and
        // stored as the map view's content.
        Disposable services = ObservableExtensions.switchLoadAll(loadTrigger, new LoadableViewState[]{getMapView()}, given -> nearbyDataUseCase.fetchRadar((MapRegion) given, "taxi"))
                .map(given -> new ZoneCatalog((RadarUseCase.RadarResponse) given).collectZones())
                .subscribe(given -> getMapView().setContent((List) given));

        // Replaces the first requested location with the user's location when that is available.
        Disposable locations = intents.getEvents().take(1L)
                .filter(given -> {
                    // Only the first event is looked at, and the current position is only used
                    // when the event does not already start there and both device checks pass.
                    LocationPickerData pickerData = (LocationPickerData) given;
                    return !pickerData.isStartCoordinateCurrentLocation() && mapResources.isBatteryOptimized() && mapResources.isEmpty();
                })
                .flatMapMaybe(given -> {
                    LocationPickerData pickerData = (LocationPickerData) given;
                    return ValueObservables.firstValue(userLocationProvider.getLocationSource())
                            .map(startLocation -> pickerData.copy((Coordinate) startLocation, pickerData.getEndLocation(), true));
                })
                .subscribe(given -> {
                    LocationPickerData pickerData = (LocationPickerData) given;
                    // The copy goes through locationRelay, so it is requested like any other
                    // location, and the map is moved to the new start.
                    locationRelay.onNext(pickerData);
                    handleEvent(new LocationPickerEffect.MoveToLocation(pickerData.getStartLocation()));
                });
        // switchMap drops the request that is in flight when a newer location arrives. The first
        // event is therefore requested once directly, and again when its current-location copy
        // follows.
        Disposable data = Observable.merge(intents.getEvents(), locationRelay)
                .switchMap(given -> requestServices((LocationPickerData) given))
                .subscribe();
        Observable primaryActions = primaryActionSubject.asObservable()
                .filter(given -> mapResources.isNetworkAvailable());
        // flatMapMaybe lets each press wait on its own until the route relay is filled.
        return MainThreadRxKt.addDisposables(disposables, mapStates, services, locations, data,
                primaryActions.flatMapMaybe(given -> showServicesWhenReady()).subscribe());
    }

    /**
     * Requests services between the start and end of the location and applies the answer to the
     * state. Failures are turned into error state and never end the outer stream.
     */
    private final Observable requestServices(LocationPickerData requestedLocation) {
        // Stored before subscribing, so a retry always resends the location that was asked for
        // last.
        latestRequestedLocation = requestedLocation;
        return servicesUseCase.execute(new LocationUseCase.LocationRequestValues(requestedLocation.getStartLocation(), requestedLocation.getEndLocation()))
                .onErrorResumeNext(given -> {
                    return handleServicesError((Throwable) given);
                })
                .doOnSubscribe(given -> {
                    // On subscription, the state is marked as loading and the route is cleared, so
                    // a primary press waits for this request's result.
                    while (true) {
                        Object value = state.getValue();
                        if (state.compareAndSet(value, LocationPickerState.copy$default((LocationPickerState) value, null, null, null, null, true, null, null, 103, null))) {
                            break;
                        }
                    }
                    routeStateRelay.onNext(Optional2.Empty.INSTANCE);
                })
                .doOnNext(given -> {
                    // When the result arrives, loading ends before applyLocationResult writes the
                    // rest of the state.
                    while (true) {
                        Object value = state.getValue();
                        if (state.compareAndSet(value, LocationPickerState.copy$default((LocationPickerState) value, null, null, null, null, false, null, null, 39, null))) {
                            break;
                        }
                    }
                    applyLocationResult((LocationUseCase.LocationServices) given, requestedLocation);
                });
    }

    /**
     * Shows an error in place of the services: it clears the pickup, marks the pin unavailable,
     * stops loading and fills the title, message and image from the mapped error.
     */
    private final Observable handleServicesError(Throwable e) {
        pickupStateRelay.onNext(Optional2.Empty.INSTANCE);
        dispatchEvent(() -> new LocationPickerEffect.UpdatePin(LocationPinView.PinType.UNAVAILABLE));
        while (true) {
            Object value = state.getValue();
            if (state.compareAndSet(value, LocationPickerState.copy$default((LocationPickerState) value, null, null, null, null, false, null, null, 111, null))) {
                break;
            }
        }
        // The mapped error may carry actions; only the first one's title is used, for a retry
        // button.
        GenericUiData uiData = ErrorMapper.toGenericUiDataWithRetry$default(e, null, null, null, null, 15, null);
        while (true) {
            Object value = state.getValue();
            Text title = uiData.getTitle();
            Text message = uiData.getMessage();
            UIImage image = uiData.getImage();
            PartnerActions actions = uiData.getActions();
            Action firstAction;
            app.ticketing.Action retryButton;
            if (actions != null && (firstAction = (Action) CollectionsKt.firstOrNull(actions)) != null) {
                // The retry button resends latestRequestedLocation through locationRelay rather
                // than calling the failed stream again.
                retryButton = new app.ticketing.Action(firstAction.getDisplayTitle(), false, false, 0, null, null, false, () -> {
                    retryLatestRequest();
                    return Unit.INSTANCE;
                }, 126, null);
            } else {
                // No retry button when the error has no actions.
                retryButton = null;
            }
            if (state.compareAndSet(value, LocationPickerState.copy$default((LocationPickerState) value, title, message, null, image, false, null, retryButton, 48, null))) {
                break;
            }
        }
        // Dispatched after the state write, so the error text is in place when the flag turns off.
        dispatchEvent(new ViewEvent.ToggleFlag(false));
        e.printStackTrace();
        // Never completes, so switchMap keeps the outer stream alive and later locations are still
        // requested.
        return Observable.never();
    }

    /**
     * Precondition: a request must have been made; otherwise latestRequestedLocation is null and
     * the call throws.
     */
    private final void retryLatestRequest() {
        PublishSubject relay = locationRelay;
        LocationPickerData pickerData = latestRequestedLocation;
        if (pickerData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("latestRequestedLocation");
            pickerData = null;
        }
        relay.onNext(pickerData);
    }

    // Waits until services were loaded for the current location, then shows them.
    private final Maybe showServicesWhenReady() {
        // When no result is ready, the flag event is sent at once. The later ToggleFlag(false)
        // turns it off once a result arrives.
        if (Intrinsics.areEqual(routeStateRelay.getValue(), Optional2.Empty.INSTANCE)) {
            dispatchEvent(new ViewEvent.ToggleFlag());
        }
        // Waits for the first filled route value. After a failed request this keeps waiting until
        // a later request succeeds.
        return routeStateRelay
                .filter(given -> ((Optional2) given).getOrNull() != null)
                .doOnNext(given -> dispatchEvent(new ViewEvent.ToggleFlag(false)))
                .firstElement()
                .map(given -> {
                    Object routeState = ((Optional2) given).getOrNull();
                    Intrinsics.checkNotNull(routeState);
                    return (Pair) routeState;
                })
                .doOnSuccess(given -> showServices((Pair) given));
    }

    // A single service with a partner action is opened directly; otherwise the service list is shown.
    private final void showServices(Pair routeState) {
        // The first component is the service list and the second is the secondary service, as
        // published by applyLocationResult.
        List services = (List) routeState.component1();
        Messages serviceInfo = (Messages) routeState.component2();
        if (services.isEmpty()) {
            FlowHelpers.showMessage$default(this, TextViewKt.resourceText(StringResourceIds.alert_no_taxi_service_available), null, 2, null);
            return;
        }
        // Only a list of exactly one service can skip the list screen. For example, one service
        // whose actions include an Action is opened directly, while two such services still show
        // the list.
        if (services.size() == 1) {
            boolean hasPartnerAction = false;
            for (Object service : services) {
                if (!partnerActionsOf((AreaService) service).isEmpty()) {
                    hasPartnerAction = true;
                    break;
                }
            }
            if (hasPartnerAction) {
                AreaService partnerService = null;
                for (Object service : services) {
                    if (!partnerActionsOf((AreaService) service).isEmpty()) {
                        partnerService = (AreaService) service;
                        break;
                    }
                }
                if (partnerService == null) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                // The first partner action of that service is executed; any further ones are
                // ignored.
                Action partnerAction = (Action) CollectionsKt.first(partnerActionsOf(partnerService));
                partnerActionExecutor.dispatchAction(partnerAction);
                return;
            }
        }
        // The pickup name becomes the address on the services screen; it is null when no pickup
        // with a location is known.
        Optional2 pickupState = (Optional2) pickupStateRelay.getValue();
        Location2 pickupLocation;
        String address;
        if (pickupState != null && (pickupLocation = (Location2) pickupState.getOrNull()) != null) {
            address = pickupLocation.getName();
        } else {
            address = null;
        }
        FlowHelpers.showStepsWidget$default(this, new FragmentParcelable[]{new ServicesScreen(serviceInfo, services, address)}, null, 2, null);
    }

    // Keeps only the partner actions offered by a service.
    private static List partnerActionsOf(AreaService service) {
        // Returns an empty list for a service without actions, and keeps the order of the
        // service's actions.
        ArrayList partnerActions = new ArrayList<>();
        for (Object action : service.getActions()) {
            if (action instanceof Action) {
                partnerActions.add(action);
            }
        }
        return partnerActions;
    }

    private final void emitPrimaryAction() {
        primaryActionSubject.onNext(Unit.INSTANCE);
    }

    /**
     * Bit 1 of the mask selects the default enabled value true, and bit 2 the default loading
     * value false.
     */
    public static app.ticketing.Action createPrimaryButton$default(LocationPickerViewModel viewModel, boolean enabled, boolean loading, int mask, Object marker) {
        return viewModel.createPrimaryButton((mask & 1) != 0 ? true : enabled, (mask & 2) != 0 ? false : loading);
    }

    /**
     * Builds the primary button with its label; each click emits to primaryActionSubject.
     */
    public final app.ticketing.Action createPrimaryButton(boolean enabled, boolean loading) {
        Text label = TextViewKt.resourceText(StringResourceIds.location_picker_primary_btn);
        return new app.ticketing.Action(label, enabled, loading, 0, null, null, false, () -> {
            emitPrimaryAction();
            return Unit.INSTANCE;
        }, 120, null);
    }

    /**
     * Maps the distance between the requested start and the primary service onto the pin, title,
     * marker and button. For example, a distance of 120 m gives an unavailable pin, the nearby
     * title with the formatted distance, and a pickup marker.
     */
    public final void applyLocationResult(LocationUseCase.LocationServices result, LocationPickerData requestedLocation) {
        // The route state is published only after the pickup state, so a waiting primary action
        // sees this result's pickup address.
        Location2 primaryService = result.getPrimaryService();
        // Without a primary service there is no coordinate, so the result falls through to the
        // location-changed state.
        Coordinate pickupCoordinate = primaryService != null ? primaryService.getCoordinate() : null;
        Integer distanceMeters = null;
        if (pickupCoordinate != null) {
            distanceMeters = LocationUtils.INSTANCE.distanceMeters(requestedLocation.getStartLocation().getLatitude(), requestedLocation.getStartLocation().getLongitude(), pickupCoordinate.getLatitude(), pickupCoordinate.getLongitude());
        }
        if (pickupCoordinate != null) {
            Intrinsics.checkNotNull(distanceMeters);
            // Under 50 m the pin counts as available; under 200 m the distance to the pickup point is shown.
            if (distanceMeters.intValue() < 200) {
                if (distanceMeters.intValue() < 50) {
                    dispatchEvent(() -> new LocationPickerEffect.UpdatePin(LocationPinView.PinType.AVAILABLE));
                    while (true) {
                        Object value = state.getValue();
                        if (state.compareAndSet(value, LocationPickerState.copy$default((LocationPickerState) value, TextViewKt.resourceText(StringResourceIds.location_picker_title), null, null, null, false, null, null, 122, null))) {
                            break;
                        }
                    }
                    // At the spot itself no pickup marker is needed, so any earlier one is
                    // removed.
                    mapActionRelay.onNext(Optional2.Empty.INSTANCE);
                } else {
                    dispatchEvent(() -> new LocationPickerEffect.UpdatePin(LocationPinView.PinType.UNAVAILABLE));
                    while (true) {
                        Object value = state.getValue();
                        // The distance is formatted with the formatter's fallback, for example 120
                        // metres as a short distance text.
                        Text.Formatted distanceText = new Text.Formatted(StringResourceIds.location_picker_distance_to_pickup, new Object[]{DistanceFormatter.formatDistanceOrFallback$default(DistanceFormatter.INSTANCE, distanceMeters, null, 2, null)});
                        if (state.compareAndSet(value, LocationPickerState.copy$default((LocationPickerState) value, TextViewKt.resourceText(StringResourceIds.location_picker_nearby_title), null, distanceText, null, false, null, null, 122, null))) {
                            break;
                        }
                    }
                    // The pickup marker uses a bitmap at the pickup coordinate and is only shown
                    // at zoom levels 15 to 21.
                    Bitmap bitmap = mapResources.loadBitmap(DrawableIds.taxi_at_pick_up_location);
                    Intrinsics.checkNotNull(bitmap);
                    BitmapIcon pickupIcon = new BitmapIcon(pickupCoordinate, bitmap);
                    Location2 pickupLocation = result.getPrimaryService();
                    ZoomLevelRange zoomRange = new ZoomLevelRange(15, 21);
                    mapActionRelay.onNext(Optional2.FACTORY.ofNullable(MarkerFactory.createBitmapMarker("taxi_pickup", pickupCoordinate, pickupIcon, pickupLocation, "taxi_pickup", new ZoomLevelMapping(null, zoomRange))));
                }
                // The button is enabled only when services exist, and shows loading when the list
                // is empty; for example, an empty list gives a disabled, loading button.
                while (true) {
                    Object value = state.getValue();
                    if (state.compareAndSet(value, LocationPickerState.copy$default((LocationPickerState) value, null, null, null, null, false, createPrimaryButton(!((Collection) result.getServices()).isEmpty(), result.getServices().isEmpty()), null, 95, null))) {
                        break;
                    }
                }
                Location2 primaryLocation = result.getPrimaryService();
                String title = primaryLocation != null ? primaryLocation.getName() : null;
                // A blank or missing pickup name leads to the generic error description, and the
                // pickup relay is emptied.
                if (title != null && !StringsKt.isBlank(title)) {
                    pickupStateRelay.onNext(Optional2.FACTORY.ofNullable(result.getPrimaryService()));
                    routeStateRelay.onNext(Optional2.FACTORY.ofNullable(TuplesKt.to(result.getServices(), result.getSecondaryService())));
                    Text description;
                    // The name "???" is treated as an unknown address and shown as a resource text
                    // rather than as plain text.
                    if (Intrinsics.areEqual(title, "???")) {
                        description = new Text.ResourceTitle(StringResourceIds.address_unknown, null, 2, null);
                    } else {
                        description = new Text.Plain(title);
                    }
                    while (true) {
                        Object value = state.getValue();
                        if (state.compareAndSet(value, LocationPickerState.copy$default((LocationPickerState) value, null, description, null, null, false, null, null, 125, null))) {
                            return;
                        }
                    }
                }
                pickupStateRelay.onNext(Optional2.Empty.INSTANCE);
                routeStateRelay.onNext(Optional2.FACTORY.ofNullable(TuplesKt.to(result.getServices(), result.getSecondaryService())));
                while (true) {
                    Object value = state.getValue();
                    if (state.compareAndSet(value, LocationPickerState.copy$default((LocationPickerState) value, null, new Text.ResourceTitle(StringResourceIds.location_picker_error_message, null, 2, null), null, null, false, null, null, 125, null))) {
                        return;
                    }
                }
            }
        }
        // Distance of 200 m or more, or no pickup coordinate: the title and description say that
        // the location changed.
        while (true) {
            Object value = state.getValue();
            Text.ResourceTitle changedTitle = new Text.ResourceTitle(StringResourceIds.location_picker_title_location_changed, null, 2, null);
            Text.ResourceTitle changedDescription = new Text.ResourceTitle(StringResourceIds.location_picker_description_location_changed, null, 2, null);
            if (state.compareAndSet(value, LocationPickerState.copy$default((LocationPickerState) value, changedTitle, changedDescription, null, null, false, null, null, 120, null))) {
                break;
            }
        }
        dispatchEvent(() -> new LocationPickerEffect.UpdatePin(LocationPinView.PinType.UNAVAILABLE));
        while (true) {
            Object value = state.getValue();
            // The button stays enabled but shows loading in this case.
            if (state.compareAndSet(value, LocationPickerState.copy$default((LocationPickerState) value, null, null, null, null, false, createPrimaryButton(true, true), null, 95, null))) {
                break;
            }
        }
        mapActionRelay.onNext(Optional2.Empty.INSTANCE);
        // The route is still published here, so a waiting primary press is not left hanging.
        routeStateRelay.onNext(Optional2.FACTORY.ofNullable(TuplesKt.to(result.getServices(), result.getSecondaryService())));
    }

    private final void publishMapState(MapData mapState) {
        mapProvider.getMapStateSource().onNext(mapState);
    }

    /**
     * Combines the zone list and the optional pickup marker into a map of markers keyed by id, in
     * insertion order.
     */
    private final MapData buildMapState(Pair initialState) {
        List taxiZones = (List) initialState.component1();
        Optional2 primaryMarker = (Optional2) initialState.component2();
        // The marker is appended after the zones and nulls are dropped, so an Empty marker adds
        // nothing.
        Iterable markers = CollectionsKt.filterNotNull(CollectionsKt.plus((Collection) taxiZones, primaryMarker.getOrNull()));
        // Sized for the marker count and never smaller than 16; for example, 3 zones plus a marker
        // give 4 entries in a map of capacity 16.
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(markers, 10)), 16);
        Map markersById = new LinkedHashMap<>(capacity);
        for (Object marker : markers) {
            // On duplicate ids the later marker replaces the earlier one, so the pickup marker
            // wins over a zone with the same id.
            markersById.put(((Marker) marker).getId(), marker);
        }
        // Only the markers are set; all other map data is left at its defaults.
        return new MapData(null, markersById, null, null, 13, null);
    }

    /**
     * Called when mapConnection is first built; mapProvider supplies the map data.
     */
    private Unit configureMapConnection(MapConfigurator builder) {
        builder.setDataProvider(mapProvider);
        builder.setActionsBuilder(given -> configureMapActions((MapActionsBuilder) given));
        return Unit.INSTANCE;
    }

    /**
     * Adds a back button and a search action whose click sends the OpenSearch effect to the
     * screen.
     */
    private Unit configureMapActions(MapActionsBuilder actions) {
        MapActionsBuilder.DefaultImpls.backButton$default(actions, false, null, 3, null);
        MapActionsBuilder.DefaultImpls.addAction$default(actions, "search", StringResourceIds.location_search_hint_searchbar, 0, ColorRes.white, DrawableResources.ic_search, () -> {
            handleEvent(LocationPickerEffect.OpenSearch.INSTANCE);
            return Unit.INSTANCE;
        }, 4, null);
        return Unit.INSTANCE;
    }

    /** Whether the picker's screen is started: its host sets the loading flag from onStart to onStop. */
    private boolean isForeground() {
        return isLoading();
    }

    /** Hands the event to the screen. */
    public final void dispatchEvent(ActiveRideSource event) {
        handleEvent(event);
    }

    /** What the map under the picker is used for. */
    public final BehaviorSubject<MapMode> mapModes = BehaviorSubject.create();

    /** The primary button, not loading. */
    public final app.ticketing.Action createAction(boolean enabled) {
        return createPrimaryButton(enabled, false);
    }

    /** The map content of the picker: its connection to the map. */
    public final MapConnection dataSource() {
        return getMapConnection();
    }

    /**
     * Creates picker view models, either from a partner action executor or from screen arguments.
     */
    public interface Factory {
        LocationPickerViewModel create(PartnerActionExecutor partnerActionExecutor);

        /** The view model of the picker opened with these arguments. */
        LocationPickerViewModel create(Bundle arguments);
    }
}
