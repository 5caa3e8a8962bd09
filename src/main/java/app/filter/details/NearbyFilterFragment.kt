/*
 * Shows a sheet with a filter's header and a list of nearby stations, backed by a NearbyViewModel
 * built from the fragment's argument bundle. The view model's search state feeds the
 * NearbyController's list, and its map state is shown as an overlay on the parent MapFragment.
 * When the sheet finishes sliding up, the camera is moved once, and blip events are then forwarded
 * to the parent map. Taps and selections go to the parent through FilterListener, and route
 * deeplinks open a steps widget through the flow provider.
 */
package app.filter.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.loading.Resource
import app.databinding.SheetBinding
import app.locationsearch.presenter.BlipSelectionListener
import app.locationsearch.presenter.MapFragment
import app.locationsearch.presenter.NearbyListener
import app.map.actions.MapConnection
import app.map.actions.MapController
import app.ticketing.Text
import app.ticketing.urlImage
import app.device.ActiveRideSource
import app.device.EmptyIntent
import app.device.util.autoCleared
import app.favorite.FavoritingUpdates
import app.favorite.LayoutIds
import app.favorite.ViewIds
import app.filter.Callback
import app.filter2.Filter
import app.map.camera.CenterZoomCameraUpdate
import app.model.Coordinate
import app.model.Favorite
import app.model.Station
import app.prefs.AppPreferences
import app.preferences.ProviderEnabledChecker
import app.sheet.SheetStateListener
import app.station2.Departure
import app.tracking.Analytics
import app.deeplink.DeeplinkFilter
import app.deeplink.DeeplinkResult
import app.deeplink.RouteDestination
import app.flow5.FlowHelpers
import app.nearby.BlipDetailListener
import at.mobility.core.assistedViewModels
import at.mobility.monitor.nearby.NearbyController
import at.mobility.totalbs.SheetHost
import at.mobility.totalbs.SheetState
import at.mobility.ui.widget.TwoLineSheetHeader
import blips.Coordinated
import blips.Destination
import blips.ServiceGroupBlip
import error.ui.GenericUiData
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.util.ArrayList

/**
 * Shows a detailed view about the given filter
 */
class NearbyFilterFragment :
        BaseFilterFragment(),
        SheetStateListener,
        NearbyListener,
        MapController,
        DeeplinkFilter {

    companion object {
        /**
         * Every value is stored under a fixed key, and null values are stored too. The view model
         * block and onSlideUpFinished read these keys back, so a renamed key must change in all
         * three places.
         */
        fun newInstance(
                filter: Filter,
                parentFilter: Filter? = null,
                subFilters: List<Filter>? = null,
                zoomLever: Int? = null,
                coordinate: Coordinate? = null,
                withLocationZooming: Boolean = false,
                allowUpdateSubfilters: Boolean = true,
                subfilterKey: String? = null,
                stationId: String? = null,
                stationDeeplinkUri: String? = null,
        ): NearbyFilterFragment {
            val fragment = NearbyFilterFragment()
            // Sub filters are copied into an ArrayList because the view model block reads them
            // with getParcelableArrayList. A null zoomLever is kept as null, so getInt falls back
            // to its default of 14.
            fragment.arguments = bundleOf(
                    "filter" to filter,
                    "parent_filter" to parentFilter,
                    "parent_sub_filters" to subFilters?.toMutableList()?.let { ArrayList(it) },
                    "filter_zoom_lever_key" to zoomLever,
                    "filter_coordinate_key" to coordinate,
                    "filter_with_location_zooming_key" to withLocationZooming,
                    "allow_update_subfilters_key" to allowUpdateSubfilters,
                    "filter_subfilter_key" to subfilterKey,
                    "filter_station_id_key" to stationId,
                    "filter_station_deeplink_uri_key" to stationDeeplinkUri,
            )
            return fragment
        }

        /**
         * The form the map home opens a filter with: [filterId] is the sub filter to select,
         * [longMode] zooms to the user's location, [deeplink] is the station's deeplink. The
         * [origin] of the request is not read by this sheet.
         */
        fun newInstance(
                filter: Filter,
                coordinate: Coordinate?,
                filterId: String?,
                longMode: Boolean,
                stationId: String?,
                deeplink: String?,
                origin: Any?,
        ): NearbyFilterFragment = newInstance(
                filter,
                coordinate = coordinate,
                withLocationZooming = longMode,
                subfilterKey = filterId,
                stationId = stationId,
                stationDeeplinkUri = deeplink,
        )
    }

    @Inject lateinit var factory: NearbyViewModel.Factory
    @Inject lateinit var analytics: Analytics
    @Inject lateinit var checkIfNew: ProviderEnabledChecker
    @Inject lateinit var keyValueDao: AppPreferences

    /**
     * Built lazily on first access from the arguments. When a key is missing, the defaults are
     * false for location zooming and true for sub filter updates, which match newInstance's
     * defaults.
     */
    override val viewModel: NearbyViewModel by assistedViewModels {
        val filter = arguments?.get("filter") as? Filter
        val parentFilter = arguments?.get("parent_filter") as? Filter
        val subFilters = arguments?.getParcelableArrayList<Filter>("parent_sub_filters")
        val withLocationZooming = arguments?.getBoolean("filter_with_location_zooming_key", false) ?: false
        val allowUpdateSubfilters = arguments?.getBoolean("allow_update_subfilters_key", true) ?: true
        val subfilterKey: String? = arguments?.getString("filter_subfilter_key", null)
        val stationId: String? = arguments?.getString("filter_station_id_key", null)
        val stationDeeplinkUri: String? = arguments?.getString("filter_station_deeplink_uri_key", null)
        factory.create(
            filter,
            parentFilter,
            subFilters,
            withLocationZooming,
            allowUpdateSubfilters,
            subfilterKey,
            stationId,
            stationDeeplinkUri,
            partnerActionExecutor
        )
    }

    var sheetHeader by autoCleared<TwoLineSheetHeader>()
    var nearbyRootContent by autoCleared<RecyclerView>()
    /**
     * Created in setupSheet and nulled in onDestroyView, so list updates that arrive without a
     * view are dropped by the safe call.
     */
    private var nearbyController: NearbyController? = null

    val trackingScreen = Destination.FILTER_DETAILS
    override fun getConnection(): MapConnection = viewModel.mapViewState
    override val currentRoute: EmptyIntent get() = EmptyIntent

    /**
     * Set in onViewCreated. It stays true only when there is no saved state, so the camera moves
     * only on a fresh launch and not after recreation.
     */
    private var firstLaunch = true

    /**
     * sheetHeader is assigned before the filter check, so onSheetProgress still has a header even
     * when there is no filter argument and null is returned.
     */
    override fun inflateHeader(inflater: LayoutInflater): View? {
        sheetHeader = TwoLineSheetHeader(requireContext())
        val filter = arguments?.get("filter") as? Filter ?: return null
        sheetHeader.setTitle(Text.Literal(filter.title))
        filter.subtitle?.let {
            sheetHeader.setSubtitle(Text.Literal(it))
        }
        sheetHeader.setImage(urlImage(filter.imageUrl))

        return sheetHeader
    }

    override fun inflateContent(inflater: LayoutInflater, container: ViewGroup?) {
        nearbyRootContent = inflater.inflate(LayoutIds.nearby_filter_detail, container, true)
                .findViewById(ViewIds.nearby_root_content)
    }

    override fun setupSheet(binding: SheetBinding) {
        super.setupSheet(binding)

        val filter = viewModel.initialFilter
        val actionList = filter?.details?.actions
        // mapNotNull drops any action the executor has no handler for. A filter without details
        // gives a null list.
        val actions = actionList?.mapNotNull { action -> partnerActionExecutor.actionFor(action) }
        nearbyController = NearbyController(this, actions, checkIfNew, partnerActionExecutor)
        nearbyRootContent.adapter = nearbyController?.adapter
        nearbyRootContent.layoutManager = LinearLayoutManager(nearbyRootContent.context)

        viewModel.searchState.observe(viewLifecycleOwner, Observer {
            updateStations(it)
        })

        // Observed with viewLifecycleOwner, so this observer is removed when the view is
        // destroyed.
        viewModel.mapState.observe(viewLifecycleOwner, Observer {
            applyMapUpdates(it)
        })
    }

    override fun onSlideUpFinished() {
        viewLifecycleOwner.lifecycleScope.launch {
            if (firstLaunch) {
                // The center is the first location the provider emits, then the last saved
                // branding location, then the map's current center, whichever is found first.
                var center = viewModel.locationProvider.userLocation.first()?.toLatLng()
                if (center == null) {
                    center = keyValueDao.lastKnownBrandingLocation.get().getOrNull()?.coordinate
                }
                if (center == null) {
                    center = connection.provider?.value?.state?.center
                }
                // updates the camera as the user location is set
                val zoomLever = arguments?.getInt("filter_zoom_lever_key", 14)
                val coordinate = (arguments?.get("filter_coordinate_key") as Coordinate?)
                // An explicit coordinate always wins. Without one, the camera moves to the found
                // center only while the filter is locked. For example, with no coordinate, a
                // locked filter, no user location and a saved branding location, the camera
                // centers on that location at zoom 14 when no zoom was passed.
                val zoom: CenterZoomCameraUpdate? = when {
                    coordinate != null -> {
                        CenterZoomCameraUpdate(coordinate, zoomLever)
                    }
                    // only zoom to user location if filter is locked
                    viewModel.isLocked && center != null -> {
                        CenterZoomCameraUpdate(center, zoomLever)
                    }
                    else -> {
                        null
                    }
                }
                zoom?.let {
                    connection.sendCommand(it)
                }
            }
            // The collection suspends until the view's lifecycle scope is cancelled. Each event's
            // first and second values go to the parent's onBlipClicked, and the event is dropped
            // if the parent is not a MapFragment.
            viewModel.eventChannel.collect {
                val mp = parentFragment as? MapFragment
                mp?.onBlipClicked(it.first, it.second)
            }
        }
        super.onSlideUpFinished()
    }

    override fun onStop() {
        super.onStop()
        // The departures stop updating once the fragment stops.
        viewModel.stopLoading()
    }

    /**
     * A reset of the sheet asks the view model for a fresh load instead of rebuilding the view.
     */
    override fun reset() {
        viewModel.requestRefresh()
    }

    override fun onTotalBsChanged(old: SheetState,
                                  new: SheetState,
                                  le: Int) {
    }

    override fun onBlipAction(blip: ServiceGroupBlip) {
        (parentFragment as? FilterListener)?.onBlipAction(blip)
    }

    /**
     * Forwards the slide progress so the header animates along with the sheet.
     */
    override fun onSheetProgress(progress: Float) {
        sheetHeader.setAnimationProgress(progress)
    }

    override fun onBlipClicked(point: Coordinated?, blipItem: GenericUiData?) {
        (parentFragment as? FilterListener)?.onBlipClicked(point, blipItem)
    }

    fun onDepartureSelected(departure: Departure, station: Station) {
        (parentFragment as? FilterListener)?.onDepartureSelected(departure, station)
    }

    /**
     * The favorite's item is passed on to the listener as a Station.
     */
    fun onBlipSelected(station: Favorite<*>) {
        (parentFragment as? FilterListener)?.onBlipSelected(station.item as Station)
    }

    /**
     * A FilterLoaded event opens another NearbyFilterFragment. The event's filter, second filter
     * and items become its filter, parent filter and sub filters, and isSearching decides whether
     * it may update sub filters. isLoading chooses pop over pushFromStep, and any other event is
     * left to the base class.
     */
    override fun handleEvent(event: ActiveRideSource) {
        when (event) {
            FilterDetailsEffect.Dismiss.INSTANCE -> {
                (parentFragment as? SheetHost)?.canNavigateBack()
            }
            FilterDetailsEffect.OpenLocationSearch.INSTANCE -> {
                (parentFragment as? FilterListener)?.onDone()
            }
            is FilterDetailsEffect.FilterLoaded -> {
                val detail = newInstance(event.filter, event.secondFilter,
                        event.items, allowUpdateSubfilters = event.isSearching)
                if (event.isLoading) {
                    (parentFragment as? SheetHost)?.pop(detail)
                } else {
                    (parentFragment as? SheetHost)?.pushFromStep(detail)
                }
            }
            else -> super.handleEvent(event)
        }
    }

    private fun updateStations(state: Resource<NearbyListState>) {
        nearbyController?.setData(state)
    }

    /**
     * After a failure, the favorite is toggled again after 500 ms. If the view is already gone,
     * nothing is posted.
     */
    override fun onFailed(station: Favorite<*>) {
        view?.postDelayed({
            viewModel.toggleFavorite(station)
        }, 500)
    }

    override fun onDestroyView() {
        nearbyController = null
        super.onDestroyView()
    }

    /**
     * Shows the status overlay text and image on the parent map for each map state the view model
     * emits.
     */
    private fun applyMapUpdates(updates: FavoritingUpdates) {
        val mp = parentFragment as MapFragment
        mp.showTitleAndImage(updates.statusOverlayDescription, updates.statusOverlayImage)
    }

    override fun attachController(mapDataProvider: MapController) {
    }

    /**
     * A stop destination falls through to the final return true, and a link destination returns
     * true directly. Only these two kinds open a steps widget, and every other deeplink returns
     * false.
     */
    override fun accepts(deeplink: DeeplinkResult): Boolean {
        when (deeplink) {
            is RouteDestination.RouteStopDestination -> {
                val flow = flowProvider.flowForStop(
                    null, deeplink.stop,
                    deeplink.direction, deeplink.line,
                )
                FlowHelpers.showStepsWidget(viewModel, flow)
            }
            is RouteDestination.RouteLinkDestination -> {
                val flow = flowProvider.flowForLink(null, deeplink.id)
                FlowHelpers.showStepsWidget(viewModel, flow)
                return true
            }
            else -> {
                return false
            }
        }
        return true
    }

    /**
     * The parent fragment must implement this interface to receive taps. Each forward uses a safe
     * cast, so with any other parent the tap is silently dropped.
     */
    interface FilterListener : Callback, BlipDetailListener, BlipSelectionListener {
        fun onDepartureSelected(departure: Departure, station: Station)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firstLaunch = savedInstanceState == null
    }

    override fun onStart() {
        super.onStart()
        // Loading starts on each start and is stopped in onStop, so departures refresh only while
        // the fragment is visible.
        viewModel.startLoading()
        analytics.trackScreen("nearby/filter").track()
    }

    // The names the sheet's framework calls: the screen it tracks, and the nearby list's departure
    // and station taps.
    override fun createSheetViewModel() = trackingScreen

    /**
     * The departure arrives in the parameter named error and the station in stationDto, and both
     * are passed on unchanged.
     */
    override fun onLocation(error: Departure, stationDto: Station) = onDepartureSelected(error, stationDto)

    override fun onLoaded(favorite: Favorite<*>) = onBlipSelected(favorite)
}
