/*
 * Backs a station detail screen: it loads one station and its departures, filters departures by
 * transport mode and line, and turns the result into Epoxy list models and map data. The station
 * comes either from the constructor or from TransportApi, and is combined with live departures and
 * favorite stations and lines. Both feeds are wrapped by loadContent into holders, which drive the
 * list built in buildModels. Rx subscriptions in init and the bind methods derive the distance
 * text, map focus, walk polyline and camera updates. While the screen is visible, timers reload
 * departures and tick refreshes, and a retry triggers a user-initiated load.
 */
package app.departures

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.action.ActionCategory
import app.action.ActionItem
import action.ActionType
import action.RoutingAction
import app.action.toActionItem
import app.blips.Blip
import blips.PartnerBlip
import app.cache.LoadedResource
import app.chips.loadContent
import app.deeplink.DeeplinkDestination
import app.departures2.DepartureRepository
import app.design.R as DesignR
import app.device.util.DistanceFormatter
import app.device.util.FlowProperties
import app.device.util.LocationRepository
import app.device.util.applySchedulers
import app.device.util.isNetworkError
import app.device.util.launchCatching
import app.device.util.toFlowProperties
import app.device.util.toggleElement
import app.device.util.withAll
import favorites.FavoriteChange
import app.favorites.FavoriteLineService
import favorites.FavoriteStationService
import app.favorites.toggle
import app.flow.FlowProvider
import app.flow.RegistrationPrerequisite
import app.flow2.FlowSettings
import app.intents.Intents
import app.location.LocationUpdate
import app.map.actions.MapConnection
import app.map.actions.buildMapConnection
import app.map.camera.ReferencedCameraUpdate
import app.map.data.MergeStrategy
import app.map.data.mergeMapData
import app.map.focus.MapFocus
import app.map.polyline.MapDataHolder
import app.map.polyline.WalkPolylineViewModel
import app.model.Coordinate
import app.model.Station
import app.model.StationSummary
import app.model.TransportMode
import app.model.distanceBetween
import app.api.TransportApi
import app.partner.PartnerActionExecutor
import app.preferences.ProviderEnabledChecker
import app.rating.RatingFlowHost
import app.rating.showRatingPrompt
import app.resources.R
import app.screen.BaseScreen
import app.screen.ScreenEffect
import app.screen.ScreenEvent
import app.screen.dispatchEffects
import app.stations.DepartureItemModel
import app.stations.StationModel
import app.stations.toStationModel
import app.stations.view.departureItem
import app.stations.withFavoriteLines
import app.tracking.Analytics
import app.tracking.ScreenAnalytics
import app.tracking.Screens
import app.ui.compose.SeparatorStyle
import app.ui.compose.separator
import app.ui.compose.tertiaryAction
import app.ui.models.ErrorStateModel
import app.ui.models.LoadingModel as LoadingItemModel
import app.ui.models.blipItem
import app.ui.models.loadableContent
import app.ui.models.partnerActions
import at.mobility.resources.util.Actions
import app.ticketing.Text
import at.mobility.resources.util.asIcon
import at.mobility.resources.util.tintedIcon
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.ModelCollector
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toPersistentSet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.seconds

class StationDetailViewModel(
    private val stationId: String,
    private val station: Station?,
    private val departuresDataSource: DepartureRepository,
    private val favoriteStationsDataSource: FavoriteStationService,
    private val favoriteLinesDataSource: FavoriteLineService,
    private val walkPolylineMapDataProvider: WalkPolylineViewModel,
    private val analytics: Analytics,
    private val monitorService: TransportApi,
    userLocationProvider: LocationRepository,
    private val ratingManager: RatingFlowHost,
    private val flowProvider: FlowProvider,
    private val checkIfNew: ProviderEnabledChecker,
    private val buildConfig: FlowSettings,
    private val partnerActionExecutor: PartnerActionExecutor,
    private val registrationPrerequisite: RegistrationPrerequisite
) : BaseScreen<StationDetailViewModel.StationDetailIntents>() {
    /**
     * Receives the camera updates pushed in bindIntents; it is merged below with the walk polyline
     * data so the map reads a single provider.
     */
    private val mapHolder = MapDataHolder()

    private val combinedMapData: MapDataHolder =
        mergeMapData(mapHolder, walkPolylineMapDataProvider, MergeStrategy.overriding())

    /**
     * Selected line filters; while empty, departures are not filtered by line at all.
     */
    private val filterState = MutableStateFlow(persistentSetOf<LineFilter>())
    val filterFlow: StateFlow<PersistentSet<LineFilter>> = filterState.asStateFlow()

    /**
     * Despite the name, a non-empty set here keeps only departures whose mode is in it; an empty
     * set lets every mode through.
     */
    private val hiddenFilterState = MutableStateFlow(persistentSetOf<TransportMode>())
    val hiddenFilterFlow: StateFlow<PersistentSet<TransportMode>> = hiddenFilterState.asStateFlow()

    val mapConnection: MapConnection by buildMapConnection(withUserLocation = true) {
        dataProvider(combinedMapData)
        mapActions {
            myLocation()
        }
    }

    val selectedStationLiveData = MutableLiveData<MapFocus>()

    /**
     * Holds the formatted user-to-station distance produced in init, not the station name.
     */
    private val stationTitleLiveData = MutableLiveData<String>()

    // Walking distance to the station in meters, -1 while unknown
    private val departuresCount = BehaviorSubject.createDefault(-1)
    /**
     * BehaviorSubject so the distance calculation in init can pair the latest location with a
     * station that arrives later.
     */
    private val userLocationSubject = BehaviorSubject.create<LocationUpdate>()
    /**
     * A PublishSubject that is only subscribed inside bindWhileVisible, so a retry sent while the
     * screen is not visible is dropped.
     */
    private val retrySubject = PublishSubject.create<Unit>()

    /**
     * Incremented on each station refresh request.
     */
    private val refreshCounter = MutableStateFlow(0)

    private val departuresFlow = departuresDataSource.getDepartureResult(stationId, true, true)

    /**
     * Departures get favorite-line flags, then the filters are applied; filter options are built
     * from the unfiltered list, so chips for hidden lines stay available. Example: modes={BUS},
     * filters={} keeps a bus departure and drops a tram one.
     */
    val departuresHolder = loadContent(
        combine(
            combine(departuresFlow.observe(), favoriteLinesDataSource.favorites()) { departures, favorites ->
                departures.map { it.withFavoriteLines(favorites) }
            },
            combine(hiddenFilterFlow, filterFlow) { modes, filters -> modes to filters }
        ) { departures, (modes, filters) ->
            departures.map { list ->
                StationDepartures(
                    DepartureFilterOptions.from(list),
                    list.filter { departure ->
                        !((!modes.isEmpty() && !modes.contains(departure.line.mode)) ||
                            (!filters.isEmpty() && !filters.contains(departure.lineFilter)))
                    }
                )
            }
        }
    ) {
        // Refresh action for this holder; it loads departures for this single station only.
        departuresDataSource.loadDepartures(listOf(stationId))
    }

    /**
     * The refresh flag from loadContent is passed on, so a pull-to-refresh can be told apart from
     * a background load.
     */
    val stationHolder = loadContent(stationFlow()) { userInitiatedRefresh ->
        refreshCounter.update { it + 1 }
        departuresDataSource.loadDepartures(listOf(stationId), userInitiatedRefresh)
    }

    init {
        // combineLatest emits only once both a station and a location exist, then again on every
        // new value of either.
        Observables.combineLatest(stationHolder.values(), userLocationSubject) { stationModel, location ->
            val userCoordinate = location.coordinate
            val stationCoordinate = stationModel.station.coordinate
            if (stationCoordinate != null) {
                walkPolylineMapDataProvider.showWalk(userCoordinate, stationCoordinate)
            }
            // -1 marks a station without a coordinate; stationActions treats it as out of range.
            if (stationCoordinate != null) distanceBetween(userCoordinate, stationCoordinate) else -1
        }
            .doOnNext { departuresCount.onNext(it) }
            .map { DistanceFormatter.format(it) }
            .applySchedulers()
            .subscribe { stationTitleLiveData.postValue(it) }
            .addTo(disposables)

        // Moves the map focus to the station whenever a model with a coordinate arrives; models
        // without one leave the focus unchanged.
        stationHolder.values()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { stationModel ->
                val coordinate = stationModel.station.coordinate
                if (coordinate != null) {
                    selectedStationLiveData.postValue(MapFocus(Coordinate(coordinate.latitude, coordinate.longitude)))
                }
            }
            .subscribe()
            .addTo(disposables)

        // Forwarded into the BehaviorSubject so the latest location is replayed to the
        // combineLatest above.
        userLocationProvider.locationUpdates()
            .subscribe { userLocationSubject.onNext(it) }
            .addTo(disposables)
    }

    /**
     * A single feedback entry, appended under loading and error states. The properties are built
     * at click time, so they carry the latest loaded station name.
     */
    private val feedbackActions = listOf(
        ActionItem(
            null,
            tintedIcon(R.drawable.tertiary_feedback, DesignR.color.nearby_blip_provider_action_icon_selector),
            ActionType.INTERNAL,
            Text.Res(R.string.action_feedback),
            null,
            ActionCategory.Feedback,
            onClick = {
                dispatchEffects(
                    flowProvider.feedback(Screens.stationDetail.name, properties = feedbackProperties())
                )
            }
        )
    )

    override val actions: Actions by actionsOf(departuresHolder)

    private val analyticsScreen = ScreenAnalytics(Screens.stationDetail, "station detail")

    override fun getFlowScreen(): ScreenAnalytics = analyticsScreen

    /**
     * Camera updates are sent only for stations with a coordinate, which keeps
     * MapDataProvider.cameraUpdate from reaching its checkNotNull failure.
     */
    override fun bindIntents(intents: StationDetailIntents): Disposable {
        return CompositeDisposable().withAll(
            stationHolder.values()
                .filter { it.station.coordinate != null }
                .map { intents.cameraUpdate(it) }
                .subscribe { mapHolder.cameraUpdates.onNext(it) },
            super.bindIntents(intents)
        )
    }

    /**
     * Everything here is disposed when the screen is hidden. Interval timers emit first after one
     * full period, at 5 s and 15 s. Retries load with the flag true, periodic reloads with false.
     */
    override fun bindWhileVisible(intents: StationDetailIntents): Disposable {
        return CompositeDisposable().withAll(
            ratingManager.showRatingPrompt(delay = 10.seconds) { sendEvent(ScreenEvent.ShowRating(it)) }
                .subscribe(),
            Observable.interval(5L, TimeUnit.SECONDS)
                .applySchedulers()
                .subscribe { refreshTicks.tryEmit(Unit) },
            Observable.merge(
                retrySubject.map { true },
                Observable.interval(15L, TimeUnit.SECONDS).map { false }
            )
                .applySchedulers()
                .subscribe { departuresDataSource.loadDepartures(listOf(stationId), it) }
        )
    }

    /**
     * Nothing past the station state is shown until the station loads; the departures section is
     * nested inside it by buildStation.
     */
    override fun EpoxyController.buildModels() {
        loadableContent(stationHolder, error = {
            // A station that failed to load shows the error, with the feedback action.
            add(ErrorStateModel().apply {
                id("loading_station_error")
                icon(tintedIcon(R.drawable.ic_bug, DesignR.color.dusty_grey_2))
                title(Text.Res(R.string.nearby_station_detail_error_title))
                message(Text.Res(R.string.nearby_station_detail_error_message))
            })
            addActions(feedbackActions)
        }) { stationModel ->
            buildStation(stationModel)
        }
    }

    /**
     * Adds the line filter if absent and removes it if present; selecting the same filter twice
     * restores the earlier set.
     */
    fun updateFilter(filter: LineFilter) {
        filterState.update { current ->
            current.toggleElement(filter).toPersistentSet()
        }
    }

    /**
     * Toggles the mode in the mode set. When the mode was already present, and is therefore being
     * removed, its line filters are cleared first from filterState. This stops line selections for
     * a deselected mode from still filtering departures.
     */
    fun removeFilter(filter: DepartureFilter.ComplexFilter.ModeFilterGroup) {
        hiddenFilterState.update { current ->
            if (current.contains(filter.mode)) {
                filterState.update { old ->
                    (old - (filter.filters as List<LineFilter>).toSet()).toPersistentSet()
                }
            }
            current.toggleElement(filter.mode).toPersistentSet()
        }
    }

    /**
     * The whole action is deferred until the user is registered; prerequisite effects are
     * dispatched to the screen.
     */
    fun toggleFavorite(station: StationSummary) {
        registrationPrerequisite.runWhenRegistered(Screens.stationDetail.name, { dispatchEffects(it) }) {
            viewModelScope.launchCatching {
                // The event name follows the state before the toggle, e.g. a favorite station logs
                // "station favorite unset".
                analytics.event(if (station.isFavorite) "station favorite unset" else "station favorite set")
                    .category("station detail")
                    .screen(Screens.stationDetail.name)
                    .send()
                // A null result from toggle skips the result handling entirely.
                favoriteStationsDataSource.toggle(station)?.let { handleFavoriteChange(it) }
            }
        }
    }

    fun retry() {
        retrySubject.onNext(Unit)
    }

    /**
     * Only failures produce feedback, as a generic error snackbar; a successful change shows
     * nothing here.
     */
    private fun handleFavoriteChange(change: FavoriteChange) {
        if (!change.isSuccess) {
            dispatchEffects(
                ScreenEffect.ShowSnackbar(
                    Text.Res(R.string.error_general_title),
                    icon = DesignR.drawable.ic_alert_error
                )
            )
        }
    }

    private fun feedbackProperties(): FlowProperties {
        // Null while the station has not loaded; kotlinx.serialization's put writes it as JSON
        // null.
        val stationName = stationHolder.currentValue()?.station?.name
        return buildJsonObject {
            put("url", DeeplinkDestination.Station(stationId).url(buildConfig.webBaseUrl))
            put("station_id", stationId)
            put("station_name", stationName)
        }.toFlowProperties()
    }

    /**
     * The returned flow emits only after the station, departures and favorite stations have each
     * produced a value, because combine waits for all three.
     */
    private fun stationFlow(): Flow<LoadedResource<StationModel>> {
        val departures = combine(departuresFlow.observe(), favoriteLinesDataSource.favorites()) { resource, favorites ->
            resource.map { it.withFavoriteLines(favorites) }
        }
        // Uses the station passed in when available, otherwise loads it
        val stationResource = flow<LoadedResource<StationModel>> {
            // A station handed in by the caller is emitted once as loaded, with no network
            // request.
            if (station != null) {
                emit(LoadedResource(station.toStationModel(), false))
                return@flow
            }
            // Loading state first, then exactly one success or failure resource from the request.
            emit(LoadedResource(null, true, null))
            runCatching { monitorService.getStation(stationId).toStationModel() }
                .onSuccess { emit(LoadedResource(it, false)) }
                .onFailure { emit(LoadedResource(null, false, it)) }
        }
        // Departures are copied into the station model, so the station holder also updates on each
        // departures change.
        return combine(
            stationResource,
            departures,
            favoriteStationsDataSource.favorites()
        ) { stationModel, departuresResource, favorites ->
            stationModel.map { it.withFavorites(favorites).copy(departures = departuresResource) }
        }
    }

    /**
     * Nested inside the loaded station: it renders the loading, error or content state of
     * departuresHolder.
     */
    private fun ModelCollector.buildStation(stationModel: StationModel) {
        loadableContent(
            departuresHolder,
            {
                add(LoadingItemModel().apply {
                    id("loading_departures")
                    text(Text.Res(R.string.nearby_station_detail_loading))
                })
                addActions(feedbackActions)
            },
            { error ->
                if (error.isNetworkError()) {
                    add(ErrorStateModel().apply {
                        id("loading_departures_network_error")
                        icon(tintedIcon(R.drawable.ic_connection_lost, DesignR.color.dusty_grey_2))
                        title(Text.Res(R.string.error_no_internet_title))
                        message(Text.Res(R.string.error_no_internet))
                        buttonText(Text.Res(R.string.nearby_station_detail_error_retry_button))
                        onButtonClick { _ -> retry() }
                    })
                } else {
                    add(ErrorStateModel().apply {
                        id("loading_departures_generic_error")
                        icon(tintedIcon(R.drawable.ic_bug, DesignR.color.dusty_grey_2))
                        title(Text.Res(R.string.nearby_station_detail_error_title))
                        message(Text.Res(R.string.nearby_station_detail_error_message))
                        buttonText(Text.Res(R.string.nearby_station_detail_error_retry_button))
                        onButtonClick { _ -> retry() }
                    })
                }
                addActions(feedbackActions)
            }
        ) { departuresModel ->
            (stationModel.details.data as Station).actions?.partnerActions?.let { list ->
                partnerActions(list.mapNotNull { partnerActionExecutor.actionItemFor(it) })
            }
            // Order in the list: partner actions, then departures and blips, then station actions.
            buildDepartures(stationModel.station, departuresModel.departures)
            stationActions(stationModel)?.let { addActions(it) }
        }
    }

    private fun ModelCollector.buildDepartures(station: Station, departures: List<DepartureItemModel>) {
        // The empty state appears only when there are neither departures nor blips; blips alone
        // suppress it.
        if (departures.isEmpty() && station.blips.isNullOrEmpty()) {
            add(ErrorStateModel().apply {
                id("empty_departures")
                icon(R.drawable.nearby_nothing_found.asIcon())
                message(Text.Res(R.string.status_no_departures_found))
            })
            return
        }
        departures.forEach { departure ->
            departureItem(departure) {
                sendEvent(StationEvent.DepartureOpened(departure.departure, station))
            }
        }
        // Entries whose blip is null are skipped, so indexes count only the blips that are shown.
        station.blips?.mapNotNull { it.blip }?.forEachIndexed { index, blip ->
            addBlip(blip, index, station.coordinate)
        }
    }

    private fun ModelCollector.addBlip(blip: Blip, index: Int, coordinate: Coordinate?) {
        val content = blip.content
        // The new badge applies only to partner blips and is decided per provider id.
        val isNew = if (blip is PartnerBlip) checkIfNew.check(blip.providerId) else false
        blipItem(content, index) {
            showNewBadge(isNew)
            location(coordinate)
            onClick { _ -> sendEvent(StationEvent.BlipClicked(blip)) }
        }
    }

    private fun ModelCollector.addActions(items: List<ActionItem>) {
        items.forEachIndexed { index, action ->
            if (index == 0) {
                separator("actions_separator", SeparatorStyle.standard())
            }
            // Ids are built from the position, which makes them unique within one call.
            tertiaryAction(
                id = "action_$index",
                title = action.title,
                subtitle = action.subtitle,
                icon = action.icon,
                label = action.label,
                type = action.type,
                onClick = action.onClick
            )
        }
    }

    private fun stationActions(stationModel: StationModel): List<ActionItem>? {
        // Returns null when the station has no action list, and then addActions is not called.
        return stationModel.station.actions?.stationActions?.map { action ->
            // Routes to the station show the distance when it is close enough
            val distance = if (action is RoutingAction && action.showsDistance &&
                (departuresCount.value ?: -1) in 0..2000
            ) {
                Text.Plain(DistanceFormatter.formatOptional(departuresCount.value))
            } else {
                null
            }
            // Clicks go to the partner action executor with the action item.
            action.toActionItem(subtitle = distance, onClick = { partnerActionExecutor.execute(it) })
        }
    }

    interface Factory {
        /**
         * Builds a view model for one station id; a non-null station skips the station request in
         * stationFlow.
         */
        fun create(stationId: String, station: Station?, partnerActionExecutor: PartnerActionExecutor): StationDetailViewModel
    }

    interface StationDetailIntents : Intents {
        /**
         * Called in bindIntents only for station models that have a coordinate.
         */
        fun cameraUpdate(stationModel: StationModel): ReferencedCameraUpdate
    }

    /**
     * The view's side of the screen: it draws a station on the map, and the camera centres on the
     * station (a station shown on the map has a coordinate).
     */
    interface MapDataProvider : StationDetailIntents {
        fun createMapData(model: StationModel): app.area.MapData

        /**
         * checkNotNull throws IllegalStateException with the station id in the message when the
         * coordinate is null.
         */
        override fun cameraUpdate(stationModel: StationModel): ReferencedCameraUpdate =
            app.map.camera.CoordinateCameraRequest(
                checkNotNull(stationModel.station.coordinate) { "station ${stationModel.station.id} has no coordinate" }
            )
    }
}
