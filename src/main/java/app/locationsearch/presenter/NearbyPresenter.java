package app.locationsearch.presenter;

import app.remoteconfig.RemoteConfigRepository;

import app.device.BaseIntentViewModel;
import app.device.EventFlowSource;

import app.device.util.LocationRepository;
import app.device.util.LocationSearchResult;
import app.device.util.SearchResultMapperKt;
import app.device.util.MainThreadRxKt;

import app.fragment.ResponseRelay;

import app.ui.models.StateExtensionsKt;

import app.map.actions.MapActionsKt;

import app.map.camera.ReferencedCameraUpdate;
import app.map.camera.BoundingBoxCameraUpdate;
import app.map.camera.CenterZoomCameraUpdate;

import app.model.Address;
import app.model.BoundingBox2;
import app.model.Coordinate;
import app.model.Station;

import app.filter.FilterDetailData;

import app.filter2.Filter;
import app.filter2.FilterProvider;

import app.prefs.AppPreferences;

import app.tracking.Analytics;

import app.stations.DataSourceCollector;

import blips.CityBlip;
import blips.PartnerBlip;
import blips.RegionBlip;
import blips.ServiceGroupBlip;

import at.mobility.ui.widget.ActionHandlerKt;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import flows.FlowProvider;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

/**
 * Presenter for the nearby map: it turns search results, loaded filters and map bounds into
 * SearchState updates and analytics events.
 */
public final class NearbyPresenter extends BaseIntentViewModel {
    public static final KProperty[] delegatedProperties;
    public static final int MAX_SIZE;

    /**
     * Set before the null check in applyResult, so a null result also clears it.
     */
    public Address lastLocation;

    public final ResponseRelay dataSubject;
    public final FlowProvider flows;
    public final DataSourceCollector favoritesProvider;
    public final Analytics analytics;
    public final RemoteConfigRepository remoteConfig;
    public final ResponseRelay resultSubject;
    public final LocationRepository userLocationProvider;
    public final AppPreferences keyValueStore;
    public final kotlin.properties.ReadOnlyProperty filters;

    static {
        // Metadata of the delegated "filters" property
        delegatedProperties = new KProperty[]{
                Reflection.property1(new PropertyReference1Impl(NearbyPresenter.class, "filters", "getFilters()Ljava/util/List;", 0))
        };
        // Not read anywhere in this class.
        MAX_SIZE = 8;
    }

    public interface PresenterFactory {
        NearbyPresenter create();
    }

    public NearbyPresenter(
            AppPreferences appPreferences,
            Analytics analytics,
            RemoteConfigRepository remoteConfigRepository,
            FlowProvider provider,
            DataSourceCollector dataSourceCollector,
            FilterProvider filterProvider,
            LocationRepository userLocationProvider
    ) {
        super();
        Intrinsics.checkNotNullParameter(appPreferences, "keyValueDao");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(remoteConfigRepository, "loadRemoteConfig");
        Intrinsics.checkNotNullParameter(provider, "flows");
        Intrinsics.checkNotNullParameter(dataSourceCollector, "favoritesDataProvider");
        Intrinsics.checkNotNullParameter(filterProvider, "filtersDataSource");
        Intrinsics.checkNotNullParameter(userLocationProvider, "userLocationProvider");

        this.keyValueStore = appPreferences;
        this.analytics = analytics;
        this.remoteConfig = remoteConfigRepository;
        this.flows = provider;
        this.favoritesProvider = dataSourceCollector;
        this.userLocationProvider = userLocationProvider;

        // Started before the filters and relays are built.
        MapActionsKt.startProvider(this, dataSourceCollector);

        // Filters are exposed as observed state and read back through getFilters.
        filters = StateExtensionsKt.observableToState(this, filterProvider.getFilters());

        // Search results and loaded data arrive through these relays and are routed to the static
        // handlers.
        resultSubject = ActionHandlerKt.createActionHandler(this, result -> handleSearchResult(this, (LocationSearchResult) result));
        dataSubject = ActionHandlerKt.createActionHandler(this, data -> handleDataLoaded(this, (FilterDetailData) data));
    }

    public static final Unit handleDataLoaded(NearbyPresenter presenter, FilterDetailData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        presenter.handleEvent(new SearchState.DataLoaded(data));
        return Unit.INSTANCE;
    }

    public final ResponseRelay getDataSubject() {
        return dataSubject;
    }

    public final ResponseRelay getResultSubject() {
        return resultSubject;
    }

    public final LocationRepository getUserLocationProvider() {
        return userLocationProvider;
    }

    public static final Unit handleSearchResult(NearbyPresenter presenter, LocationSearchResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // Submit is tracked for every result, and locate-me is tracked as well for GPS results.
        presenter.trackSearchSubmit();
        if (result.isGpsLocation()) {
            presenter.trackLocateMe();
        }
        presenter.applyResult(SearchResultMapperKt.toAddress(result));
        return Unit.INSTANCE;
    }

    public final void trackSelection(Object obj) {
        // Null selections send no event.
        if (obj == null) {
            return;
        }

        Pair pair;
        if (obj instanceof Station) {
            pair = TuplesKt.to("blip selected", "public");
        } else if (obj instanceof PartnerBlip) {
            pair = TuplesKt.to("blip selected", ((PartnerBlip) obj).getProvider());
        } else if (obj instanceof ServiceGroupBlip) {
            pair = TuplesKt.to("blip selected", ((ServiceGroupBlip) obj).getProvider());
        } else if (obj instanceof CityBlip) {
            pair = TuplesKt.to("city blip selected", null);
        } else if (obj instanceof RegionBlip) {
            pair = TuplesKt.to("region blip selected", ((RegionBlip) obj).getProvider());
        } else {
            // Unknown types give a null action, so no event is sent.
            pair = TuplesKt.to(null, null);
        }

        String action = (String) pair.component1();
        String type = (String) pair.component2();

        if (action != null) {
            // Only station blips use the fixed label "public"; city blips send no label.
            Analytics.event(analytics, action, null, 2, null)
                    .category("nearby")
                    .label(type)
                    .screen("nearby")
                    .send();
        }
    }

    public final void saveLocation(BoundingBox2 boundingBox) {
        keyValueStore.setSavedMapBounds(new app.model.BoundingBox(boundingBox.topLeft, boundingBox.bottomRight));
    }

    public final void applyResult(Address location) {
        lastLocation = location;
        if (location == null) return;

        Station station = null;
        // Even when this is true, toSearchItem can still return null if the id, title or
        // coordinate is missing.
        if (location.isStationOrFavorite(true)) {
            station = LocationMapper.toSearchItem(location);
        }

        // The update may be null when the address has neither a box nor a coordinate.
        ReferencedCameraUpdate cameraUpdate = createLocationTarget(location);

        handleEvent(new SearchState.ResultsLoaded(station, cameraUpdate));
    }

    public final void trackLocateMe() {
        Analytics.event(analytics, "map locate me", null, 2, null)
                .category("nearby")
                .screen("nearby")
                .send();
    }

    public final void trackSearchStart() {
        Analytics.event(analytics, "location search start", null, 2, null)
                .category("nearby")
                .screen("nearby")
                .send();
    }

    public final void trackSearchSubmit() {
        Analytics.event(analytics, "location search submit", null, 2, null)
                .category("nearby")
                .screen("nearby")
                .send();
    }

    @Override
    public Disposable processIntents(EventFlowSource intents) {
        // Throws ClassCastException unless the intents come from a NearbyIntents.
        return createIntentStream((NearbyIntents) intents);
    }

    /**
     * Fetches the remote config, takes its filter mappings, and publishes them as FiltersChanged
     * as a side effect of each emission.
     */
    public final Observable loadFilters() {
        Observable request = remoteConfig.fetchRemoteConfig(
                        new RemoteConfigRepository.ParametersHolder())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

        Function1 remoteConfigMapper = (obj) -> extractFilters((RemoteConfigRepository.Response) obj);
        Observable mapped = request.map(o -> invokeMapper(remoteConfigMapper, o));
        Function1 listener = (obj) -> handleFilters(this, (Map) obj);

        Observable result = mapped.doOnNext(o -> acceptFilters(listener, o));
        Intrinsics.checkNotNullExpressionValue(result, "doOnNext(...)");
        return result;
    }

    public static final Map extractFilters(RemoteConfigRepository.Response it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getRemoteConfig().getFilterMappings();
    }

    public final ReferencedCameraUpdate createLocationTarget(Address location) {
        // A bounding box wins over a point; with neither one, the result is null.
        BoundingBox2 box = location.getBbox();
        if (box != null) {
            return new BoundingBoxCameraUpdate(box, null, 2, null);
        }

        Coordinate coordinate = location.getCoordinate();
        if (coordinate != null) {
            return new CenterZoomCameraUpdate(
                    new Coordinate(coordinate.getLatitude(), coordinate.getLongitude()),
                    null,
                    2,
                    null
            );
        }

        return null;
    }

    /**
     * Logs the screen view once per call, then wires three streams into one disposable.
     */
    public Disposable createIntentStream(NearbyIntents nearbyIntents) {
        Intrinsics.checkNotNullParameter(nearbyIntents, "intents");

        Analytics.screenView(analytics, "nearby", null, null, 6, null)
                .track();

        CompositeDisposable subscriptions = new CompositeDisposable();

        Observable selectionIntents = nearbyIntents.selectionIntents();
        Function1 startHandler = (obj) -> handleStart(this, (Unit) obj);
        // The selection stream calls handleStart, which opens location search.
        Disposable selectionFlow = selectionIntents.subscribe(o -> acceptIntent(startHandler, o));

        // Subscribed only for the side effect in doOnNext.
        Disposable filtersFlow = loadFilters().subscribe();

        Observable searchIntents = nearbyIntents.searchIntents();
        Function1 handleLocationIntent = (obj) -> handleBlipSelected(this, (BoundingBox2) obj);
        // Bounds from the search stream are saved as the map bounds.
        Disposable searchFlow = searchIntents.doOnNext(o -> acceptLocation(handleLocationIntent, o))
                .subscribe();

        return MainThreadRxKt.addDisposables(subscriptions,
                selectionFlow,
                filtersFlow,
                searchFlow
        );
    }

    public static final void acceptIntent(Function1 handler, Object value) {
        handler.invoke(value);
    }

    public static final Unit handleStart(NearbyPresenter presenter, Unit unit) {
        presenter.trackSearchStart();
        // Opens location search, and its result comes back through resultSubject into
        // handleSearchResult.
        presenter.resultSubject.exchange(
                FlowProvider.DefaultImpls.locationSearch(
                        presenter.flows,
                        null,
                        false,
                        "location_search",
                        3,
                        null
                )
        );
        return Unit.INSTANCE;
    }

    public final DataSourceCollector getFavoritesProvider() {
        return favoritesProvider;
    }

    public final List<Filter> getFilters() {
        return (List) filters.getValue(this, delegatedProperties[0]);
    }

    public static final void acceptLocation(Function1 handler, Object value) {
        handler.invoke(value);
    }

    public static final Unit handleBlipSelected(NearbyPresenter presenter, BoundingBox2 location) {
        presenter.saveLocation(location);
        return Unit.INSTANCE;
    }

    public static final Unit handleFilters(NearbyPresenter presenter, Map map) {
        // Throws if the config gave no mapping, before any state is set.
        Intrinsics.checkNotNull(map);
        presenter.handleEvent(new SearchState.FiltersChanged(map));
        return Unit.INSTANCE;
    }

    public static final Map invokeMapper(Function1 mapper, Object input) {
        return (Map) mapper.invoke(input);
    }

    public static final void acceptFilters(Function1 handler, Object value) {
        handler.invoke(value);
    }
}
