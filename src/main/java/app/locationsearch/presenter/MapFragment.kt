/*
 * Hosts the map and its stack of bottom sheets, turning map listener callbacks, presenter events,
 * filter choices and deeplinks into camera requests and sheet pushes or replacements. Map bounds
 * reach the presenter through visibleBounds and searchIntents. Each onDone emits one reload
 * through selectionIntents. When the map pauses, locationPending is set, and the next resume
 * stores the map center in lastLocation. createMapInfo builds each sheet's map state from its own
 * controller and the other MapController sheets in the stack, then layers the presenter's
 * favoritesProvider on top.
 */
package app.locationsearch.presenter

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.deeplink.DeeplinkDestination
import app.deeplink.DeeplinkFilter
import app.deeplink.DeeplinkHandler
import app.deeplink.DeeplinkResult
import app.deeplink.RouteDestination
import app.filter.details.FilterDetailsStep
import app.filter.details.NearbyFilterFragment
import app.filter.details.NearbyFilterViewModel
import app.filter.SearchListener
import app.filter.FilterDetailData
import app.departures.StationDetailFragment
import app.flow2.FlowSettings
import app.locationpicker.LocationPickerFragment
import app.map.camera.BoundingBoxCameraUpdate
import app.map.camera.CenterZoomCameraUpdate
import app.map.camera.FitOrCenterUpdate
import app.map.camera.MapListener
import app.map.camera.ZoomingReference
import app.map.marker.DotMarker
import app.map.marker.Marker
import app.map.state.MapController
import app.mapinfo.MapSheetInfo
import merge.MergeStrategies
import app.mapinfo.merge.applyDataSource
import app.mapinfo.merge.mergeWith
import app.mapinfo.source.MergeMode
import app.mapinfo.wrap
import app.model.BoundingBox2 as BoundingBox
import app.model.Coordinate
import app.loading.Optional
import app.model.RouteSearchParameters as SearchParams
import app.model.Station
import app.nearby.BlipDetailFragment
import app.nearby.BlipDetailListener
import app.prefs.AppPreferences as KeyValueDao
import app.preferences.FilterPreferenceUpdater as UpdateSeenItem
import app.sheet.SheetEvent
import app.device.ActiveRideSource
import app.location.viewmodel.ResultMapper as Initialization
import app.station2.Departure
import app.departures3.LineDetailFragment as TimetableFragment
import app.tracking.Analytics
import error.ui.GenericUiData as BlipData
import app.ui.result.viewModelContracts
import app.flow.LabelOption
import app.intro.FilterIntroEvent
import app.time.DateTimeProvider
import at.mobility.core.assistedViewModels
import at.mobility.monitor.nearby.InjectableFragment
import at.mobility.totalbs.SheetFragment
import at.mobility.totalbs.SheetState
import at.mobility.ui.widget.FlowSequenceBottomSheet
import blips.Coordinated as Blip2
import blips.ServiceGroupBlip as BlipItem
import blips.BlipModel
import blips.CityBlip
import blips.RegionBlip
import blips.PartnerBlip
import blips.Destination
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.flow5.sendSteps
import app.filter2.Filter
import app.filter2.Intro
import app.filter2.IntroGate
import app.alvato.PartnerBlipFragment
import app.map.state.isPending
import app.map.state.isReady
import app.map.state.mapState
import app.map.state.mapViewModel
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import map.sheet.sheetState
import map.sheet.sheetType
import timber.log.Timber

class MapFragment :
    InjectableFragment<NearbyIntents, NearbyPresenter>(),
    BlipDetailListener,
    NearbyFilterFragment.FilterListener,
    SearchListener,
    StationDetailFragment.StationDetailListener,
    BlipSelectionListener,
    BlipDetailFragment.Host,
    DeeplinkFilter {
    /**
     * The presenter is created by the injected factory's create().
     */
    override val viewModel: NearbyPresenter by assistedViewModels { factory.create() }
    private val reloads: PublishRelay<Unit> = PublishRelay.create()
    private val visibleBounds: PublishRelay<BoundingBox> = PublishRelay.create()
    /**
     * applyFilter emits every chosen filter here before it records the filter as seen and routes
     * to a sheet.
     */
    private val selectedFilters: PublishSubject<Filter> = PublishSubject.create()

    init {
        // Registers the presenter's sheetEvents and filterEvents as one-off events and its state
        // as state, from construction on.
        viewModelContracts {
            observeEvents { viewModel.sheetEvents }
            observeEvents { viewModel.filterEvents }
            observeState { viewModel.state }
        }
    }

    override val rootSheet: SheetFragment<*, *>
        get() = mapFlows.rootSheet

    override fun isMapFragmentEnabled() = true

    private var lastLocation: LatLng? = null
    private var locationPending = false

    @Inject
    override lateinit var initialization: Initialization

    @Inject
    override lateinit var buildConfiguration: FlowSettings

    @Inject
    lateinit var mapConfig: Analytics

    @Inject
    lateinit var mapFlows: MapFlows

    @Inject
    lateinit var introManager: IntroGate

    @Inject
    lateinit var factory: NearbyPresenter.PresenterFactory

    /**
     * Each read builds a new NearbyIntents. hide() lets callers subscribe to the relays but not
     * push values into them. share() lets all subscribers of one returned Observable share a
     * single upstream subscription.
     */
    override val mapFactory: NearbyIntents
        get() = object : NearbyIntents {
            override fun selectionIntents() = mapState
            val mapState: Observable<Unit>
                get() = reloads.hide().share()
            override fun searchIntents() = status
            val status: Observable<BoundingBox>
                get() = visibleBounds.hide().share()
        }

    @Inject
    lateinit var updateSeenItem: UpdateSeenItem

    @Inject
    override lateinit var deeplinkHandler: DeeplinkHandler

    @Inject
    lateinit var keyValueDao: KeyValueDao

    private val dataSource
        get() = viewModel.favoritesProvider

    override fun handleEvent(event: SheetEvent) {
        when (event) {
            is MapEvent -> {
                when (event) {
                    is MapEvent.Focus -> {
                        mapController()?.setCameraRequest(CenterZoomCameraUpdate(event.coordinate))
                    }

                    is MapEvent.Move -> {
                        // An open NearbyFilterFragment is flagged for a pending reset through its
                        // NearbyFilterViewModel. The safe cast skips this when the sheet has
                        // another view model.
                        if (sheet is NearbyFilterFragment) {
                            (sheet?.viewModel as? NearbyFilterViewModel)?.setPendingReset(true)
                        }
                        // A station in the event opens its detail sheet, except while a location
                        // picker is open.
                        if (sheet !is LocationPickerFragment) {
                            event.station?.let { onBlipSelected(it) }
                        }
                        event.update?.let {
                            mapController()?.setCameraRequest(it)
                        }
                    }

                    is MapEvent.Done -> applyFilter(event.value)
                }
            }

            else -> super.handleEvent(event)
        }
    }

    /** The presenter posts its results as [SearchState]; the map handles them as its own events. */
    override fun onEvent(event: ActiveRideSource) = super.onEvent((event as? SearchState)?.toMapEvent() ?: event)

    override fun updateBoundsFromMap() {
        // After the base update, the coordinate currently picked on the map is handed to an open
        // LocationPickerFragment. This happens only while the map view is visible.
        super.updateBoundsFromMap()
        if (binding.map.visibility == View.VISIBLE) {
            pickedLocation()?.first?.let {
                (sheet as? LocationPickerFragment)?.updateCoordinate(it)
            }
        }
    }

    override fun onPlaceSelected(params: SearchParams?, createBack: Boolean) {
        push(mapFlows.routeSearch(params, createBack))
    }

    /**
     * Always pushes a new detail sheet, even if one for the same station is on top. Compare
     * showSheet, which replaces a sheet of the same kind.
     */
    override fun onStationSelected(station: Station) {
        push(StationDetailFragment.newInstance(station, station.id))
    }

    override fun onBlipSelected(station: Station) = onStationSelected(station)

    /**
     * Only LinkResult deeplinks are consumed here: the dispatcher opens the link with its title,
     * and true is returned. Every other result returns false.
     */
    override fun accepts(deeplink: DeeplinkResult) = if (deeplink is DeeplinkResult.LinkResult) {
        dispatcher.openLink(deeplink.link, deeplink.title)
        true
    } else {
        false
    }

    /**
     * The blip is ignored; this opens the location picker the same way as the taxi filter.
     */
    override fun onBlipAction(blip: BlipItem) {
        showInitialMarker()
    }

    override fun onDepartureSelected(station: Station, departure: Departure) {
        push(TimetableFragment.newInstance(departure, station))
    }

    override fun onFilterSelected(filterDetailData: FilterDetailData) {
        // introManager decides which callback runs. The first sends a FilterIntroEvent carrying
        // the filter's intro id, or UNKNOWN when the filter has no intro. The second applies the
        // filter at once.
        introManager.showIntroIfDue(
            filterDetailData.filter.intro,
            filterDetailData,
            {
                viewModel.filterEvents.send(
                    FilterIntroEvent(it.filter.intro?.id ?: Intro.IntroId.UNKNOWN, it)
                )
            },
            { applyFilter(it) }
        )
    }

    /**
     * Opens station details from an id alone; the station object is null.
     */
    fun showStation(stationId: String?) = push(StationDetailFragment.newInstance(null, stationId))

    /**
     * Opens the route flow for routeId at MEDIUM height; isParkAndRide is passed on as given.
     */
    override fun onQueryChanged(routeId: String, isParkAndRide: Boolean) = push(
        mapFlows.route(routeId, isParkAndRide),
        SheetState.MEDIUM
    )

    fun markLocationPending() {
        locationPending = true
    }

    /**
     * Only the first call after markLocationPending is stored, and that call clears the flag.
     * Later calls are ignored until the next mark. A null location is stored as null and still
     * clears the flag.
     */
    fun updateLastLocation(location: LatLng?) {
        if (locationPending) {
            lastLocation = location
            locationPending = false
        }
    }

    fun showInitialMarker() {
        // Prefer the position picked on the map, fall back to the last stored one
        val position = pickedLocation()?.first ?: (keyValueDao.lastKnownLocation.get() as Optional<Coordinate>).get()
        if (position != null) {
            push(
                LocationPickerFragment.newInstance(position, pickedLocation()?.second ?: false),
                SheetState.MINI
            )
        }
    }

    // Replaces the top sheet when it is of the same kind, otherwise pushes a new one
    private fun showSheet(fragment: SheetFragment<*, *>, state: SheetState?) {
        // The state argument is used only when pushing. A replaced sheet keeps the height the
        // stack already has.
        if (topSheetType == fragment.sheetType) {
            replaceTop(fragment)
        } else {
            push(fragment, state)
        }
    }

    /**
     * Same result as the other onDepartureSelected overload, reached with the arguments in the
     * other order.
     */
    override fun onDepartureSelected(departure: Departure, station: Station) {
        push(TimetableFragment.newInstance(departure, station))
    }

    override fun onBlipClicked(blip: Blip2?, blipData: BlipData?) {
        val partnerBlip = blip as? BlipModel
        // Returns early when the blip is not a BlipModel and no blipData is given. Either one
        // alone is enough to open the sheet.
        if (partnerBlip == null && blipData == null) return
        val detail = partnerBlip?.style
        // The sheet opens at MEDIUM only when the blip's style has items. Otherwise it takes the
        // open sheet's current height, which is null when no sheet is open.
        val state = if (partnerBlip != null && detail != null && detail.hasItems())
            SheetState.MEDIUM
        else
            sheet?.sheetState
        showSheet(PartnerBlipFragment.newInstance(partnerBlip, blipData), state)
        partnerBlip?.style?.coordinate?.let {
            // The camera moves 500 ms after the sheet is shown. The coroutine runs in
            // lifecycleScope, so it is cancelled if the fragment's lifecycle ends first.
            lifecycleScope.launch {
                delay(500)
                mapController()?.setCameraRequest(FitOrCenterUpdate(it))
            }
        }
    }

    override fun createMapInfo(fragment: SheetFragment<*, *>): MapSheetInfo? {
        // Sheets that are not MapControllers get no map info.
        val frag = fragment as? MapController ?: return null
        val controller = frag.mapState()
        // Works on a copy of sheetsAll without the sheet being built, so the stack itself is not
        // changed. first is the earliest other MapController; last is the latest one whose state
        // is ready.
        val partnerBlips = sheetsAll.toMutableList()
            .apply {
                remove(fragment)
            }
            .filterIsInstance<MapController>()
        val first = partnerBlips.firstOrNull()
        val last = partnerBlips.lastOrNull { it.mapState().isReady }

        val lastState = last?.mapState()?.mapViewModel

        // A controller that is not pending is attached to the earliest other controller, if one
        // exists.
        if (!controller.isPending && first != null) {
            frag.attachController(first)
        }

        // Example: with A ready and B pending in the stack, building B gives last = A, so A's map
        // model is merged with B's. If B were not pending, or no sheet were ready, B's own model
        // would be used.
        val mapState = if (controller.isPending && lastState != null) {
            lastState.mergeWith(controller.mapViewModel)
        } else
            frag.mapState().mapViewModel
        // A null map model gives null. Otherwise favoritesProvider is applied over it with the
        // override strategy, then wrapped.
        return mapState?.let {
            it.applyDataSource(dataSource, MergeMode.of(MergeStrategies.overrideStrategy))
        }?.wrap()
    }

    companion object {
        fun newInstance(initMapPosition: Coordinate): MapFragment {
            val fragment = MapFragment()
            // A fragment's arguments cannot be set once its state is saved, so that case is only
            // logged and the position is dropped.
            if (fragment.isStateSaved) {
                Timber.w("arguments not updated, state is already saved")
            } else {
                // Reuses any existing arguments bundle, so other arguments are kept alongside the
                // initial map position.
                val bundle = fragment.arguments ?: Bundle()
                bundle.putParcelable("arg_default_map_location", initMapPosition)
                fragment.arguments = bundle
            }
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // No listener is set when mapController() returns null.
        mapController()?.setMapListener(object : MapListener {
            override fun clear() {}

            // When the map pauses it counts as a move: the open sheet is told a move started, and
            // a MEDIUM sheet collapses to MINI when it.collapsesOnMapMove() holds. The center is captured later,
            // on resume.
            override fun onPause() {
                onMapMoved()
                sheet?.onMapMoveStarted()
                sheet?.let {
                    if (it.collapsesOnMapMove() && sheet?.sheetState == SheetState.MEDIUM) {
                        sheet?.setSheetState(SheetState.MINI)
                    }
                }
                markLocationPending()
            }

            override fun onResume() {
                // Recomputes bounds, then stores the center as lastLocation. The center is stored
                // only if onPause marked it pending.
                updateBoundsFromMap()
                updateLastLocation(mapController()?.center)
            }

            override fun onAnnotationSelected(marker: Marker) {
                (marker.data ?: return).let { it ->
                    viewModel.trackSelection(it)
                    if (!marker.isClickable || marker is DotMarker) return
                    when (it) {
                        is Station -> {
                            // Replaces a station sheet already on top, or pushes a new one, at the
                            // current sheet height. The camera then fits or centres on the station
                            // if it has a coordinate.
                            showSheet(
                                StationDetailFragment.newInstance(it, it.id),
                                (sheet?.sheetState)
                            )
                            it.coordinate?.let {
                                mapController()?.setCameraRequest(FitOrCenterUpdate(it))
                            }
                        }

                        is CityBlip -> {
                            // A city zooms to its bounding box, measured against the visible map
                            // area.
                            mapController()?.setCameraRequest(
                                BoundingBoxCameraUpdate(
                                    it.bbox,
                                    ZoomingReference.VISIBLE_AREA
                                )
                            )
                        }

                        is PartnerBlip -> {
                            // Takes the same path as a blip tap, with no blipData.
                            onBlipClicked(it, null)
                        }

                        is RegionBlip -> {
                            // A region centres on its coordinate at its own target zoom. Any other
                            // data type is only tracked.
                            mapController()?.setCameraRequest(
                                CenterZoomCameraUpdate(it.coordinate, it.targetZoom)
                            )
                        }

                        else -> {}
                    }
                }
            }

            override fun onAnnotationDeselected(marker: Marker) {
                dismissSelection()
            }

            override fun onBoundsChanged(visibleBoundingBox: BoundingBox) {
                // Feeds searchIntents, so the presenter sees every visible-area change.
                visibleBounds.accept(visibleBoundingBox)
            }
        })
    }

    override fun onDone() {
        // Emits one item on selectionIntents.
        reloads.accept(Unit)
    }

    fun applyFilter(details: FilterDetailData) {
        selectedFilters.onNext(details.filter)
        // Records the filter as seen, using its id and its newUntil value.
        updateSeenItem.handleRequest(
            UpdateSeenItem.FilterPreferenceRequest.FilterRequest(
                details.filter.id,
                details.filter.newUntil
            )
        )
        when (details.filter.id) {
            "bike_sharing", "nearby", "car_rental", "escooters" -> {
                // A null flag counts as off. With the flag on, these four filters replace the
                // current sheet with the details step at MINI, and no NearbyFilterFragment is
                // built.
                if (keyValueDao.devComposeBottomSheet.get() == true) {
                    replace(FilterDetailsStep.INSTANCE, SheetState.MINI)
                } else
                    push(
                        NearbyFilterFragment.newInstance(
                            filter = details.filter,
                            coordinate = details.coordinate,
                            filterId = details.subfilter,
                            longMode = details.withLocationZooming,
                            stationId = details.stationId,
                            deeplink = details.deeplinkUri,
                            origin = details.origin
                        ),
                        SheetState.MINI
                    )
            }

            "taxi" -> showInitialMarker()

            else -> {
                // Filters not named above open their sheet at MEDIUM; the four named filters open
                // at MINI.
                push(
                    NearbyFilterFragment.newInstance(
                        filter = details.filter,
                        coordinate = details.coordinate,
                        filterId = details.subfilter,
                        longMode = details.withLocationZooming,
                        stationId = details.stationId,
                        deeplink = details.deeplinkUri,
                        origin = details.origin
                    ),
                    SheetState.MEDIUM
                )
            }
        }
    }

    fun handleDeepLink(deepLink: DeeplinkDestination) {
        when (deepLink) {
            is DeeplinkDestination.EmptyDestination -> {
                // An empty destination only closes sheets.
                closeFragment()
            }

            is DeeplinkDestination.SearchDestination -> {
                // The sheets over the root sheet are closed first. A deeplink id that isn't in
                // filters2 (or a null filters2) then leaves the root sheet shown.
                closeFragment()
                // FilterDetailData is filled from the link's fields in constructor order, then
                // goes through onFilterSelected, so intros still apply.
                viewModel.getFilters()
                    ?.find { it.id == deepLink.id }
                    ?.let {
                        onFilterSelected(
                            FilterDetailData(
                                it,
                                deepLink.count,
                                deepLink.filter,
                                deepLink.open,
                                deepLink.city,
                                deepLink.query,
                                deepLink.region
                            )
                        )
                    }
            }

            is DeeplinkDestination.StationDestination -> {
                // The link carries only an id, so the station object is null.
                showStation(deepLink.id)
            }

            is RouteDestination -> when (deepLink) {
                is RouteDestination.RootDestination -> {
                    closeFragment()
                }

                is RouteDestination.RouteByIdDestination -> {
                    // The link's expanded flag is passed as the park-and-ride argument.
                    onQueryChanged(deepLink.id, deepLink.expanded)
                }

                is RouteDestination.RouteLinkDestination -> viewModel.sendSteps(
                    flowParent.routeLink(null, deepLink.id)
                )

                is RouteDestination.RouteSearchDestination -> {
                    // Existing route search and route details sheets are removed before the new
                    // search is pushed, so repeated links do not stack copies.
                    removeSheets(
                        Destination.ROUTE_SEARCH,
                        Destination.ROUTE_DETAILS
                    )
                    onPlaceSelected(deepLink.parameters, deepLink.expanded)
                }

                is RouteDestination.RouteStopDestination -> {
                    viewModel.sendSteps(
                        flowParent.stopRoute(
                            null,
                            deepLink.line,
                            deepLink.stop,
                            deepLink.direction
                        )
                    )
                }
            }

            is DeeplinkDestination.DateRangeDestination -> {
                // The date range opens in its own bottom sheet in childFragmentManager, outside
                // the sheet stack, with the current time passed in.
                FlowSequenceBottomSheet.newInstance(
                    flowParent.getDateRange(
                        deepLink.startDate,
                        deepLink.endDate,
                        deepLink.label?.let { LabelOption.Text(it) },
                        null,
                        DateTimeProvider.current()
                    )
                ).show(childFragmentManager)
            }
        }
    }
}
