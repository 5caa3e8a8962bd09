/*
 * Shows one station in a bottom sheet: a header with a favorite button and departure filter chips,
 * a list of departures, and map markers for the station. The view model is built from the
 * "stationId" and "station" fragment arguments. setupSheet attaches the list controller, updates
 * the heading on each station emission, and forwards camera updates to the map connection. List
 * events go to the parent fragment through StationDetailListener, and route deeplinks open a steps
 * widget. The Rx subscription is kept in disposables and cleared in onDestroyView.
 */
package app.departures

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.area.MapData
import app.deeplink.DeeplinkDestination
import app.deeplink.DeeplinkFilter as DeeplinkHandler
import app.deeplink.RouteDeeplink
import app.device.util.autoCleared
import app.favorite.R
import app.flow5.showStepsWidget
import app.map.actions.MapController
import app.map.camera.ReferencedCameraUpdate
import app.model.Station
import app.station2.Departure
import app.stations.Station2
import app.text.plainText
import app.ui.compose.AppTheme
import app.ui.compose.FavoriteButton
import app.nearby.BlipDetailListener
import app.ui.models.ComplexFiltersContent
import app.databinding.SheetBinding
import app.ui.models.SheetEvent
import app.ui.models.SheetStateListener
import app.ui.models.SimpleFiltersContent
import app.ui.models.createController
import app.views.hide
import at.mobility.core.assistedViewModels
import at.mobility.totalbs.SheetState
import blips.Destination
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class StationDetailFragment : SheetFragment(),
    SheetStateListener,
    MapController,
    DeeplinkHandler {

    interface StationDetailListener : BlipDetailListener {
        fun onDepartureSelected(departure: Departure, station: Station)
    }

    /**
     * "stationId" is read with !!, so the fragment must be created with that argument or the first
     * view model access throws; both newInstance overloads put it, while "station" may be absent
     * or null.
     */
    override val viewModel: StationDetailViewModel by assistedViewModels {
        viewModelFactory.create(
            arguments?.getString("stationId")!!,
            arguments?.getParcelable("station"),
            sheetHost,
        )
    }

    lateinit var viewModelFactory: StationDetailViewModel.Factory

    lateinit var departures: RecyclerView
    /**
     * Assigned in onCreateHeaderView; onSlide and updateHeading read it, so they rely on the
     * header having been created first.
     */
    var sheetHeader: StationDetailSheetHeader by autoCleared()

    /**
     * Cleared rather than disposed in onDestroyView, so the same container can take new
     * subscriptions when the view is created again.
     */
    private val disposables = CompositeDisposable()

    override val defaultState: SheetState
        get() = SheetState.MEDIUM

    override val screen: Destination = Destination.STATION_DETAILS

    /**
     * Null when the parent fragment does not implement StationDetailListener; handleEvent then
     * drops blip and departure events without effect.
     */
    private val listener get() = parentFragment as? StationDetailListener

    override fun inflateContent(inflater: LayoutInflater, container: ViewGroup?) {
        val view = inflater.inflate(R.layout.station_detail, container, true)
        departures = view.requireViewById(R.id.departures)
    }

    override fun onCreateHeaderView(inflater: LayoutInflater): View {
        sheetHeader = StationDetailSheetHeader(requireContext())

        sheetHeader.binding.tvSubline.hide()

        // The favorite button lives in the header's map slot and recomposes whenever stationHolder
        // emits a new state.
        sheetHeader.binding.headerMap.setContent {
            AppTheme {
                val station by viewModel.stationHolder.fold()
                // The button shows a loading state only while favorite data exists and its change
                // is in progress; with no station data it is neither toggled nor loading.
                FavoriteButton(
                    isToggled = station.data?.favorite?.isFavorite == true,
                    isLoading = station.data?.favorite?.isActive == true,
                    onClick = {
                        this@StationDetailFragment.handleHeaderAction(station.data)
                    },
                )
            }
        }

        sheetHeader.binding.filters.setContent {
            val departuresState by viewModel.departuresHolder.fold()

            // Null while departures have no data or no filter; the when below then draws nothing
            // through its else branch.
            val source = departuresState.data?.filter
            val hiddenFilter by viewModel.hiddenFilterFlow.collectAsState()
            val filter by viewModel.filterFlow.collectAsState()

            // A complex filter also gets the hidden filter and mode clicks that remove a filter,
            // while a simple filter offers only line clicks; both update the filter through the
            // same view model call.
            when (source) {
                is DepartureFilter.ComplexFilter -> ComplexFiltersContent(
                    filters = source,
                    hiddenFilter = hiddenFilter,
                    filter = filter,
                    onModeClick = { mode -> viewModel.removeFilter(mode) },
                    onLineClick = { linePattern -> viewModel.updateFilter(linePattern) },
                )

                is DepartureFilter.SimpleFilter -> SimpleFiltersContent(
                    filters = source,
                    filter = filter,
                    onLineClick = { linePattern -> viewModel.updateFilter(linePattern) },
                )

                else -> Unit
            }
        }
        return sheetHeader
    }

    override fun setupSheet(binding: SheetBinding) {
        super.setupSheet(binding)

        // The controller reads its data from the view model; requestModelBuild produces the first
        // rows before any further updates arrive.
        val controller = createController(viewModel)
        departures.adapter = controller.adapter
        departures.layoutManager = LinearLayoutManager(departures.context)
        controller.requestModelBuild()

        // Each station emission sets the header heading to the station's plain-text name.
        viewModel.stationHolder
            .toObservable()
            .subscribe { station ->
                onStationLoaded(station)
            }
            .addTo(disposables)

        // Tied to viewLifecycleOwner, so camera updates stop reaching the map once the view is
        // destroyed.
        viewModel.stationLiveData.observe(
            viewLifecycleOwner,
            Observer(::onNavigationEvent),
        )
    }

    private fun handleHeaderAction(value: Station2?) {
        // Does nothing when the station or its favorite data is null, matching the button's
        // untoggled state.
        value?.favorite?.let { viewModel.openStation(it) }
    }

    private fun onNavigationEvent(update: ReferencedCameraUpdate) {
        connection.sendCommand(update)
    }

    private fun onStationLoaded(station: Station2) {
        updateHeading(station)
    }

    private fun updateHeading(station: Station2) {
        sheetHeader.setHeading(station.content.name.plainText())
    }

    override fun handleEvent(event: SheetEvent) {
        // Only blip and departure-station criteria are answered here; every other event falls
        // through to the base sheet.
        when (event) {
            is FilterCriterion.BlipCriterion -> listener?.onBlipAction(event.blip)
            is FilterCriterion.DepartureStationCriterion -> listener?.onDepartureSelected(event.departure, event.station)
            else -> super.handleEvent(event)
        }
    }

    override fun accepts(deeplink: DeeplinkDestination): Boolean {
        // Returning true claims the deeplink. A stop destination passes stop, line and direction
        // to stopSteps, a link destination passes only its id to lineSteps, and both pass null as
        // the first argument.
        return when (deeplink) {
            is RouteDeeplink.RouteStopDestination -> {
                viewModel.showStepsWidget(
                    flowProvider.stopSteps(null, deeplink.stop, deeplink.line, deeplink.direction),
                )
                true
            }

            is RouteDeeplink.RouteLinkDestination -> {
                viewModel.showStepsWidget(
                    flowProvider.lineSteps(null, deeplink.id),
                )
                true
            }

            else -> false
        }
    }

    override val actionMapper: StationDetailViewModel.MapDataProvider
        get() = object : StationDetailViewModel.MapDataProvider {
            override fun createMapData(model: Station2): MapData {
                // The markers map holds at most one entry, keyed by the marker's id, and is empty
                // when toMarker with false returns null; the highlight comes from the same station
                // built with true.
                return MapData(
                    markers = model.toMarker(requireContext(), false)
                        ?.let { mapOf(it.id to it) } ?: emptyMap(),
                    highlight = model.toMarker(requireContext(), true),
                )
            }
        }

    /**
     * This is the connection that onNavigationEvent sends camera updates to.
     */
    override fun getConnection() = viewModel.mapState

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }

    override fun onSlide(progress: Float) {
        sheetHeader.setAnimationProgress(progress)
    }

    /**
     * Sheet state changes need no handling here; only slide progress drives the header animation.
     */
    override fun onStateChanged(
        old: SheetState,
        new: SheetState,
        changedFrom: Int,
    ) = Unit

    companion object {

        fun newInstance(
            station: Station?,
            stationId: String,
        ): StationDetailFragment {
            // Both values go into the bundle that the view model factory reads; a null station is
            // stored as null.
            return StationDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("station", station)
                    putString("stationId", stationId)
                }
            }
        }

        /**
         * The screen of a station tapped on the map, whose id may be unknown: then it is the
         * station's own id; one of the two must be given.
         */
        @JvmName("newInstanceForId")
        fun newInstance(
            station: Station?,
            stationId: String?,
        ): StationDetailFragment = newInstance(station, requireNotNull(stationId ?: station?.id) { "a station or its id" })
    }
}
