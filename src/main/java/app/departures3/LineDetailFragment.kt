/*
 * Shows the upcoming stops of one departure's line in a map bottom sheet, with a header, a
 * favorite toggle and grouped disruption banners. The departure travels in a Parcelable Args
 * bundle, and the view model is built from it. Four LiveData streams from the view model drive the
 * list, the header text, a status overlay on the parent fragment and camera commands on the map.
 * The Epoxy controller rebuilds the list through buildContent, choosing models by load status.
 * recyclerView must be assigned in onCreateBodyView before onViewBound runs, or the lateinit read
 * throws.
 */
package app.departures3

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.lifecycle.asFlow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SheetBinding
import app.departures3.LineDetailViewModel.HeaderState as HeaderState2
import app.departures3.LineDetailViewModel.ListState
import app.device.EventFlowSource
import app.device.util.autoCleared
import app.device.util.isNetworkError
import app.favorite.FavoritingUpdates
import app.favorite.LayoutIds
import app.favorite.ViewIds
import app.flow5.ViewEvent
import app.loading.LoadState
import app.locationsearch.presenter.BlipSelectionListener
import app.map.actions.MapConnection
import app.map.actions.MapController
import app.map.camera.ReferencedCameraUpdate
import app.model.Message
import app.model.Station
import app.model.toTitledList
import app.resources2.DrawableIds
import app.resources2.StringResourceIds
import app.sheets.SheetStateListener
import app.station2.Departure
import app.ticketing.Text.FormattedResource
import app.ticketing.Text.ResourceTitle
import app.ticketing.plainText
import app.ticketing.resourceImage
import app.ticketing.resourceText
import app.tracking.Analytics
import app.ui.compose.AppTheme
import app.ui.compose.FavoriteButton
import app.ui.compose.addGroupedBanner
import app.ui.models.LoadingModel
import app.ui.models.StateModel
import at.mobility.core.assistedViewModels
import app.departures3.MapSheetHost as MapFragment
import at.mobility.monitor.epoxy.BuilderController
import at.mobility.totalbs.SheetFragment
import at.mobility.totalbs.SheetState
import at.mobility.ui.widget.ThreeLineSheetHeader
import blips.Destination
import com.airbnb.epoxy.ModelCollector
import epoxy.filters.lineStop
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.parcelize.Parcelize
import screens.flows.TitledScreen
import ui.style.ComponentSizes
import androidx.compose.ui.unit.Dp

/**
 * Fragment displaying details of a specific departure/line at a station.
 * Shows a list of upcoming stops for the line, along with disruption messages.
 */
class LineDetailFragment :
    MviFragment<EventFlowSource, LineDetailViewModel>(),
    SheetStateListener,
    MapController {

    /**
     * Arguments bundle for this fragment.
     *
     * @property departure The departure to display details for.
     * @property station The station from which the line is departing.
     */
    @Parcelize
    data class Args(
        val departure: Departure,
        val station: Station
    ) : Parcelable

    /**
     * newInstance and createArgs write under the same key that the viewModel delegate reads, so
     * all three must agree or the view model receives a null departure.
     */
    companion object {
        /**
         * Builds a fresh fragment whose only setup is the arguments bundle from createArgs.
         */
        fun newInstance(departure: Departure, station: Station): SheetFragment<*, *> {
            val fragment = LineDetailFragment()
            fragment.arguments = createArgs(departure, station)
            return fragment
        }

        /**
         * Wraps departure and station in one Parcelable Args so both survive process recreation
         * under a single key.
         */
        fun createArgs(departure: Departure, station: Station): Bundle =
            bundleOf("LineDetailFragment_ARGS" to Args(departure, station))
    }

    // =========================================================================
    // Dependency Injection
    // =========================================================================

    @Inject
    lateinit var factory: LineDetailViewModel.Factory

    /**
     * Used here only to log a screen view on each resume.
     */
    @Inject
    lateinit var analytics: Analytics

    // =========================================================================
    // View Properties
    // =========================================================================

    /** RecyclerView for displaying the list of stops */
    lateinit var recyclerView: RecyclerView

    /** Epoxy controller for building the list */
    internal var controller: BuilderController<ListState> by autoCleared()

    /** Header view showing line info and favorite button */
    var sheetHeader: ThreeLineSheetHeader by autoCleared()

    // =========================================================================
    // Configuration
    // =========================================================================

    override val screen: Destination = Destination.LINE_DETAILS

    // The view model is created for the departure passed in the arguments, if any
    override val viewModel: LineDetailViewModel by assistedViewModels {
        // Missing arguments or a missing key both resolve to a null departure passed to the
        // factory.
        factory.create(arguments?.getParcelable<Args>("LineDetailFragment_ARGS")?.departure)
    }

    // =========================================================================
    // Lifecycle
    // =========================================================================

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another screen logs another view.
        analytics.screenView("nearby/line detail").track()
    }

    override fun onSheetProgress(progress: Float) {
        // Forwards sheet drag progress so the header animation tracks the sheet position.
        sheetHeader.setAnimationProgress(progress)
    }

    override fun onStationChanged(
        old: SheetState,
        new: SheetState,
        slideOffset: Int
    ) {
    }

    // =========================================================================
    // View Creation
    // =========================================================================

    override fun onViewBound(binding: SheetBinding) {
        super.onViewBound(binding)
        // The controller is recreated for each view because autoCleared drops it with the view;
        // every rebuild is routed into buildContent.
        controller = BuilderController<ListState> { builder, state -> buildContent(builder, state) }

        recyclerView.adapter = controller.adapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)

        // Each stream is observed with the view's lifecycle as owner. Every callback touches the
        // controller or the header, so the observers are registered only after the controller
        // exists.
        viewModel.messagesLiveData.observe(viewLifecycleOwner) { applyState(it) }
        // Sends overlay text and image to the parent map host.
        viewModel.navigatorData.observe(viewLifecycleOwner) { showOnMap(it) }
        viewModel.stopsLiveData.observe(viewLifecycleOwner) { updateHeader(it) }
        // Camera updates are relayed back into the view model's map connection.
        viewModel.alertLiveData.observe(viewLifecycleOwner) { applyMapLocation(it) }
    }

    override fun onCreateBodyView(inflater: LayoutInflater, container: ViewGroup) {
        // With attachToRoot true, inflate returns the container, so the lookup searches the
        // container; the !! throws if no view with that id is found.
        recyclerView = inflater.inflate(LayoutIds.line_detail, container, true)
            .findViewById<RecyclerView>(ViewIds.departures)!!
    }

    override fun onCreateHeaderView(inflater: LayoutInflater): View {
        val ctx = requireContext()
        sheetHeader = ThreeLineSheetHeader(ctx).apply {
            // The favorite button is drawn with Compose inside the classic header view's action
            // container.
            binding.actionContainer.setContent {
                AppTheme {
                    // The LiveData is bridged to a Flow and collected only while the lifecycle is
                    // active; the null initial value hides the button until the first emission.
                    val favoriteState by viewModel.favoritesData.asFlow()
                        .collectAsStateWithLifecycle(initialValue = null)
                    if(favoriteState != null) {
                        Box(modifier = Modifier.padding(start = Dp(ComponentSizes.extraSmallSize))) {
                            // isFavorite selects the filled state and isActive shows the loading
                            // state, both read from the same favorites snapshot.
                            FavoriteButton(
                                currentState = favoriteState!!.isFavorite(),
                                loading = favoriteState!!.isActive(),
                                onClick = { viewModel.openLineDetail() }
                            )
                        }
                    }
                }
            }
        }
        return sheetHeader
    }

    // =========================================================================
    // Data Binding
    // =========================================================================

    fun buildContent(
        controller: ModelCollector,
        state: ListState
    ) {
        // Each status emits models with fixed ids, so Epoxy diffing keeps the loading, empty and
        // error rows stable between rebuilds.
        when (state.stops.status) {
            LoadState.LOADING ->
                controller.add(LoadingModel().apply { id("loading") })
            LoadState.LOADED -> {
                // Null messages become an empty list, and entries that are not Message instances
                // are dropped before grouping.
                val topMessages = state.messages?.topMessages.orEmpty().filterIsInstance<Message>().toImmutableList()

                // The fallback summary is formatted with the message count, e.g. three messages
                // give the substitute string with 3; tapping the banner opens a sheet with the
                // same list.
                controller.addGroupedBanner(
                    id = "grouped_top_message",
                    messages = topMessages,
                    fallbackSummary = FormattedResource(
                        StringResourceIds.route_notifications_substitute,
                        *arrayOf<Any>(topMessages.size)
                    ),
                    dispatcher = actionDispatcher
                ) { showRouteNotificationsSheet(topMessages) }

                // Stops come as head plus tail and are joined back into one ordered sequence
                // before rendering.
                val permissions = state.stops.data

                (permissions.head + permissions.tail).forEachIndexed { index, stopData ->
                    controller.lineStop("stop-${stopData.stop.id}_$index", stopData) {
                        onStopTapped(stopData)
                    }
                }
            }
            LoadState.EMPTY -> {
                controller.add(StateModel().apply {
                    id("empty")
                    image(resourceImage(DrawableIds.no_results))
                    message(ResourceTitle(StringResourceIds.status_no_content_message))
                })
            }
            LoadState.ERROR -> {
                controller.add(StateModel().apply {
                    id("error")
                    val error = state.stops.error
                    // Only a non-null network error gets the no-internet texts; a null error or
                    // any other error gets the general texts.
                    if (error != null && error.isNetworkError) {
                        title(ResourceTitle(StringResourceIds.error_no_internet_title))
                        message(ResourceTitle(StringResourceIds.error_no_internet))
                    } else {
                        title(ResourceTitle(StringResourceIds.error_general_title))
                        message(ResourceTitle(StringResourceIds.error_general_message))
                    }

                    actionText(ResourceTitle(StringResourceIds.action_try_again))
                    // The clicked view is ignored; retry just asks the view model to reload the
                    // departure.
                    onActionClick { onRetryClicked(it) }
                })
            }
        }
    }

    /**
     * Shows a bottom sheet with the route notifications/messages.
     */
    private fun showRouteNotificationsSheet(messages: ImmutableList<Message>) {
        // The same title heads both the list content and the screen.
        val title = resourceText(StringResourceIds.route_notifications_bottomsheet_title)
        val content = messages.toTitledList(title)

        val screen = TitledScreen(
            title = title,
            content = content
        )

        // The screen is opened as a new flow through the base fragment's event handling.
        handleEvent(ViewEvent.StartFlow(screen))
    }

    // =========================================================================
    // Event Handlers
    // =========================================================================

    private fun onStopTapped(stopData: ReservationAction) {
        // If the parent is not a BlipSelectionListener, the tap is silently ignored.
        mapFragment?.onBlipSelected(stopData.stop.blip)
    }

    private fun onRetryClicked(view: View) {
        viewModel.reloadDeparture()
    }

    // =========================================================================
    // State Application
    // =========================================================================

    private fun applyState(state: ListState) {
        // setData triggers a rebuild that calls buildContent with this state.
        controller.setData(state)
    }

    private fun showOnMap(result: FavoritingUpdates) {
        (parentFragment as MapFragment)
            .showTitleAndImage(result.statusOverlayDescription, result.statusOverlayImage)
    }

    private fun updateHeader(state: HeaderState2) {
        sheetHeader.setHeading(state.heading)
        // A null title clears the subline instead of leaving old text.
        sheetHeader.setSubline(state.title?.let { plainText(it) })
    }

    private fun applyMapLocation(state: ReferencedCameraUpdate) {
        // Camera commands go through the same connection that getConnection exposes.
        viewModel.mapConnectionValue.sendCommand(state)
    }

    // =========================================================================
    // Map Integration
    // =========================================================================

    val mapFragment: BlipSelectionListener?
        get() = parentFragment as? BlipSelectionListener

    /**
     * The map side reads commands from the connection owned by the view model, so they outlive
     * view recreation.
     */
    override fun getConnection(): MapConnection = viewModel.mapConnectionValue
}
