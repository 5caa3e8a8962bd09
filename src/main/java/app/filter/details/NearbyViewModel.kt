/*
 * Drives a nearby-stations map and list sheet: the visible map area, a manual refresh trigger and
 * a 30-second ticker feed nearby-data loads, and each result is expanded into station rows with
 * live departures and favorites. The pieces meet in subscribeNearby, whose subscriber writes to
 * the list state, the map data state, the filter chips and the selected filter. The selected
 * filter feeds filterSubject, which moves the map camera. A separate init path loads a line
 * monitor when station and line ids are given and reports it through monitorEvents.
 */
package app.filter.details

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.area.MapData
import app.area.NearbyData
import app.loading.LoadableViewState
import app.loading.Resource
import app.cache.LoadedResource
import app.cache.SnackbarQueue
import app.loading.bindTo
import app.cache.filterPresent
import app.cache.switchMapWithLoading
import app.device.util.EventQueue as EventSink
import app.common.UserLocationProvider
import app.device.util.launchBlock as launchSafely
import app.common.repeatLatestOn
import app.departures.DepartureResolver
import app.design.R as DesignR
import app.device.ActiveRideSource
import app.device.BaseIntentViewModel
import app.favorite.FavoritingUpdates
import app.effects.postEffects
import app.error.UiError
import app.error.toUiError
import app.favorites.FavoriteLinesDataSource
import app.favorites.FavoriteStationsDataSource
import app.favorites.toggleFavorite
import app.filter2.Filter
import app.locationsearch.R as SearchR
import app.map.actions.MapConnection
import app.map.actions.lazyMapConnection
import app.map.camera.ScrollToCameraUpdate
import app.map.marker.MapItemId
import app.map.shape.buildGeoJsonShape
import app.model.Coordinate
import app.model.FavoriteItem
import app.model.Station
import app.monitor.MonitorService
import app.nearby.MarkerBuilder
import app.nearby.data.GetNearbyData
import app.nearby.map.NearbyMapProvider
import app.partner.PartnerActionExecutor
import app.place.MapLocation
import app.registration.RegistrationPrerequisite
import app.rx.combineLatestOf
import app.stations.StationGroup
import app.stations.StationListItem
import app.stations.withFavorites
import app.tracking.Analytics
import app.util.updateEntry
import at.mobility.ui.widget.filterChipOf
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asObservable
import feedback.showFavoriteChange
import java.util.concurrent.TimeUnit

class NearbyViewModel @AssistedInject constructor(
    val userLocationProvider: UserLocationProvider,
    private val getNearbyData: GetNearbyData,
    private val departureResolver: DepartureResolver,
    private val nearbyMapProvider: NearbyMapProvider,
    private val favoriteStationsDataSource: FavoriteStationsDataSource,
    private val favoriteLinesDataSource: FavoriteLinesDataSource,
    private val analytics: Analytics,
    @Assisted val initialFilter: Filter?,
    @Assisted private val preselectedFilter: Filter?,
    @Assisted private val filters: List<Filter>?,
    @Assisted val locked: Boolean,
    @Assisted private var pendingReset: Boolean,
    @Assisted monitorStationId: String?,
    @Assisted monitorLineId: String?,
    @Assisted monitorDirection: String?,
    private val markerFactory: MarkerBuilder,
    private val registrationPrerequisite: RegistrationPrerequisite,
    private val monitorService: MonitorService,
    @Assisted private val partnerActionExecutor: PartnerActionExecutor,
) : BaseIntentViewModel() {
    /**
     * Has no initial value, so the camera subscription below sees nothing until the first loaded
     * update names a filter.
     */
    private val filterSubject = BehaviorSubject.create<Filter>()
    /**
     * Starts with an empty LoadedResource rather than no value, so combineLatestOf in loadStations
     * can emit station rows before any location arrives.
     */
    private val userLocationSubject =
        BehaviorSubject.createDefault<LoadedResource<Coordinate>>(LoadedResource.of(null))
    val monitorEvents = EventSink<Pair<MapLocation?, UiError?>>()
    val mapConnection: MapConnection by lazyMapConnection(true) {
        mapProvider(nearbyMapProvider)
        chips(providerChips)
        onChipClick { selectFilter(it) }
        actions {
            // Makes the next updateFilters call replace the chips instead of keeping them.
            addLocate { pendingReset = true }
            addButton(
                "search",
                SearchR.string.location_search_hint_searchbar,
                tint = DesignR.color.white,
                icon = DesignR.drawable.ic_search
            ) { sendEvent(NearbyEvent.OpenSearch) }
            // Checked once, when the lazy connection is first built, so the list button appears
            // only if marked stations already existed then.
            if (!nearbyMapProvider.markedStations().value.isNullOrEmpty()) {
                addList(false)
            }
        }
    }

    /**
     * Kotlin runs initializers in textual order, so this block sees only the two subjects declared
     * above; listState, chipFilters and refreshTrigger are still unset here.
     */
    init {
        nearbyMapProvider.setSelectedFilterId(initialFilter?.id)
        nearbyMapProvider.setLocationEnabled(true)
        viewModelScope.launchSafely {
            userLocationProvider.locationFlow().collectLatest { location ->
                userLocationSubject.onNext(LoadedResource.of(location?.coordinate))
            }
        }
        // Move the camera to the selected filter's location, skipping the first emission
        filterSubject
            .map { LoadedResource.of(it.place?.mapLocation?.coordinate) }
            .filterPresent()
            .skip(1)
            .observeOn(AndroidSchedulers.mainThread())
            .filter { !locked }
            .subscribeBy(onNext = { coordinate ->
                val currentCenter = mapConnection.controller?.visibleArea?.value?.center
                mapConnection.moveCamera(ScrollToCameraUpdate(coordinate, currentCenter, false))
            })
            .addTo(disposables)
    }

    /**
     * Seeds the list with the initial filter so it has a state before the first load completes.
     */
    private val listState = LoadableViewState(
        initialData = NearbyListState(null, emptyList(), initialFilter),
        isEmpty = { it.isEmpty() }
    )
    val snackbars = SnackbarQueue()
    val listLiveData = MutableLiveData<Resource<NearbyListState>>()
    /**
     * With no filters passed in, the subject holds no value, which makes the first updateFilters
     * call fill it regardless of pendingReset.
     */
    private val chipFilters: BehaviorSubject<List<Filter>> =
        if (filters != null) BehaviorSubject.createDefault(filters) else BehaviorSubject.create()
    /**
     * Accumulates every filter seen so far, unlike chipFilters, which only changes on a first load
     * or a reset.
     */
    private var knownFilters: List<Filter>? = filters
    private val refreshTrigger = PublishSubject.create<Unit>()

    private val mapDataState
        get() = nearbyMapProvider.mapDataState()

    /**
     * Rebuilt on each chipFilters emission; a chip is marked when its id equals the initial
     * filter's id.
     */
    val providerChips
        get() = chipFilters.map { filters ->
            filters.map { filterChipOf(it, it.id == initialFilter?.id) }
        }

    /**
     * Must stay below the property declarations: subscribeNearby reads refreshTrigger and
     * listState, which would still be null if this block ran earlier.
     */
    init {
        nearbyMapProvider.attach(disposables)
        Observables.combineLatest(mapDataState.dataChanges(), nearbyMapProvider.shapeItems())
            .map { (locations, shapeItems) ->
                val shape = buildGeoJsonShape("getJson", "", shapeItems)
                // Stations the marker builder returns null for are dropped, and markers are keyed
                // by id, so a repeated id keeps only the last marker.
                val markers = locations
                    .mapNotNull { markerFactory.build(it, true, false) }
                    .associateBy { it.id }
                val shapes = listOfNotNull(shape)
                    .map { MapItemId(it.source.id, "") to it }
                    .toMap()
                MapData(markers = markers, shapes = shapes)
            }
            .subscribe(nearbyMapProvider.mapDataObserver())
        listState.states().bindTo(listLiveData).addTo(disposables)
        nearbyMapProvider.markedStations()
            .subscribe { mapConnection.showMarkedStations(it) }
            .addTo(disposables)
        subscribeNearby()
        // A monitor loads only when both ids are present; the direction may be null. A result
        // without a map location emits nothing, and a failure emits a null location paired with
        // the error.
        if (monitorStationId != null && monitorLineId != null) {
            viewModelScope.launch {
                try {
                    val result = monitorService.loadMonitor(monitorStationId, monitorLineId, monitorDirection)
                    result.mapLocation?.let { monitorEvents.emit(it to null) }
                } catch (e: Throwable) {
                    monitorEvents.emit(null to e.toUiError())
                }
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            initialFilter: Filter?,
            preselectedFilter: Filter?,
            filters: List<Filter>?,
            locked: Boolean,
            pendingReset: Boolean,
            monitorStationId: String?,
            monitorLineId: String?,
            monitorDirection: String?,
            partnerActionExecutor: PartnerActionExecutor
        ): NearbyViewModel
    }

    /**
     * Setting this to true makes the next loaded update replace the chip list.
     */
    fun setPendingReset(value: Boolean) {
        pendingReset = value
    }

    // Reloads on area changes, manual refreshes and every 30 seconds while visible
    fun subscribeNearby(): Disposable {
        // Equal consecutive areas are dropped, so panning back and forth onto the same area does
        // not trigger a reload by itself.
        val areaChanges = nearbyMapProvider.visibleArea().distinctUntilChanged()
        val refreshed = areaChanges.repeatLatestOn(refreshTrigger)
        val ticks = Observable.interval(30L, TimeUnit.SECONDS).map { Unit }
        return refreshed.repeatLatestOn(ticks)
            .filter { isAlwaysActive() || nearbyMapProvider.lifecycleState().isAtLeast(Lifecycle.State.RESUMED) }
            .switchMapWithLoading(listState, mapDataState) { area ->
                getNearbyData.load(area, initialFilter?.id)
            }
            .map { NearbyData(it) }
            .switchMap { loadStations(it) }
            .subscribe { update ->
                update.selectedFilter?.takeIf { it.id != filterSubject.value?.id }?.let { filterSubject.onNext(it) }
                listState.setData(update.listState)
                mapDataState.setData(update.mapState)
                updateFilters(update.filters)
            }
            .addTo(disposables)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * The toggle runs only after the registration prerequisite passes; otherwise its effects are
     * posted. The analytics label comes from the state before toggling, and a snackbar appears
     * only when the data source returns a change.
     */
    fun toggleFavorite(station: FavoriteItem<*>) {
        registrationPrerequisite.require(
            "nearby",
            { postEffects(it) },
            {
                viewModelScope.launchSafely {
                    analytics.event(if (station.isFavorite) "station favorite unset" else "station favorite set")
                        .source("nearby")
                        .screen("nearby")
                        .send()
                    val change = favoriteStationsDataSource.toggleFavorite(station)
                    if (change != null) {
                        showFavoriteChange(change, snackbars)
                    }
                }
            }
        )
    }

    /**
     * The new list goes first into distinctBy, so its entries win over older ones with the same
     * id: known [A, B] plus list [B2, C] gives [B2, C, A].
     */
    fun updateFilters(list: List<Filter>) {
        if (chipFilters.value == null || pendingReset) {
            pendingReset = false
            chipFilters.onNext(list)
        }
        knownFilters = (list + (knownFilters ?: emptyList())).distinctBy { it.id }
    }

    fun refresh() {
        refreshTrigger.onNext(Unit)
    }

    /**
     * Paired with onStop, so departure updates run only between start and stop.
     */
    fun onStart() {
        activateDepartureUpdates()
    }

    override fun onStop() {
        super.onStop()
        deactivateDepartureUpdates()
    }

    /**
     * An id absent from knownFilters is ignored. Choosing the initial filter sends Reset; any
     * other filter sends ShowFilters with all known filters.
     */
    fun selectFilter(id: String) {
        val filter = knownFilters?.firstOrNull { it.id == id } ?: return
        if (id != initialFilter?.id) {
            val positions = chipFilters.value?.withIndex()?.associate { (index, chip) -> chip.id to index }
                ?: emptyMap()
            // Sorts by chip position, with filters that have no chip placed last in their previous
            // order: chips [C, A] and known [A, B, C] give [C, A, B].
            val sorted = (knownFilters ?: emptyList()).sortedWith(compareBy(nullsLast<Int>()) { positions[it.id] })
            sendEvent(
                NearbyEvent.ShowFilters(
                    filter,
                    preselectedFilter ?: initialFilter,
                    sorted,
                    preselectedFilter != null,
                    pendingReset
                )
            )
        } else {
            sendEvent(NearbyEvent.Reset)
        }
    }

    fun activateDepartureUpdates() {
        departureResolver.updatesActive().onNext(true)
    }

    /**
     * Emits again whenever departures, favorites or the user location change, not only once per
     * load.
     */
    fun loadStations(data: NearbyData): Observable<NearbyUpdate> {
        val page = data.page
        // A missing page gives no stations. Otherwise only the first visibleCount entries are
        // kept, and those without station info are skipped.
        val stations = (page?.stations ?: emptyList())
            .take(page?.visibleCount ?: 0)
            .mapNotNull { it.stationInfo?.station }
        return combineLatestOf(stationItems(stations), userLocationSubject) { processedStations, location ->
            val group = page?.let { StationGroup(processedStations, it.visibleCount, it.totalCount) }
            NearbyUpdate(
                group,
                data.items,
                data.providers,
                data.areas,
                location.value,
                data.filter ?: initialFilter,
                data.partnerActions?.mapNotNull { partnerActionExecutor.resolve(it) }
            )
        }.onErrorResumeNext { _: Throwable -> Observable.empty() }
    }

    fun stationItems(stations: List<Station>): Observable<List<StationListItem>> {
        // Departures are requested only for the first three stations, while rows are built for all
        // of them.
        departureResolver.request(stations.take(3).map { it.id })
        val items = stations
            .map { StationListItem(FavoriteItem(it), null) }
            .associateBy { it.id }
        // Reads the resolver's monitors once, at call time; monitors added later are not merged
        // into this stream.
        val departureUpdates = departureResolver.monitors().value.values.map { monitor ->
            monitor.departures().map { monitor.stationId to it }
        }
        // Flow scan emits the initial map first, so rows without departures appear at once; each
        // departure pair then updates the entry under its station id.
        val merged = departureUpdates.merge().scan(items) { current, (stationId, departures) ->
            updateEntry(current, stationId) { it.copy(it.favoriteStation, departures) }
        }
        return merged
            .map { it.values.toList() }
            .asObservable()
            .withFavorites(favoriteStationsDataSource, favoriteLinesDataSource)
    }

    fun deactivateDepartureUpdates() {
        departureResolver.updatesActive().onNext(false)
    }

    // The names NearbyFilterFragment reads.
    val mapViewState: MapConnection get() = mapConnection

    val isLocked: Boolean get() = locked

    /**
     * Exposes the same provider that feeds userLocationSubject in the first init block.
     */
    val locationProvider get() = userLocationProvider

    val eventChannel get() = monitorEvents

    val mapState: LiveData<FavoritingUpdates> get() = snackbars

    /**
     * Feeds refreshTrigger, which subscribeNearby listens to, so the current area is reloaded when
     * the sheet is allowed to update.
     */
    fun requestRefresh() = refresh()

    /** Sends the sheet an event (see [NearbyEvent]). */
    fun sendEvent(event: ActiveRideSource) = handleEvent(event)
}

/** The view model of the map home's filter sheet ([NearbyFilterFragment]). */
typealias NearbyFilterViewModel = NearbyViewModel
