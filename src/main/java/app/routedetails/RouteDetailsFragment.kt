/*
 * Shows one route's details in a bottom sheet: a summary header above a list, with the map content
 * supplied by the presenter. The arguments set by newInstance feed the presenter's factory.
 * Presenter events arrive through onViewCreated, where state changes redraw the header and other
 * events start calendar, alarm or share activities. The lazily built header also serves as the
 * inline shimmer, so the loading, error and loaded states all draw into one view. bind wires the
 * list adapter and only then tells the presenter that the content is attached.
 */
package app.routedetails

import android.content.Context
import android.content.Intent
import android.provider.AlarmClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.collections.toImmutableList
import app.loading.LoadState
import app.logging.Logger
import app.map.actions.MapContent
import app.map.actions.MapController
import app.route.actions.RouteActionsHelper
import calendar.ui.RouteUtils
import app.route.ui.R
import app.route.ui.RouteDetailsTracker
import app.sheet.DetailBehavior
import app.sheet.SheetEvent
import app.sheet.SheetViewState
import app.sheet.state.SheetStateListener
import app.databinding.SheetBinding
import app.strings.R as StringResourceIds
import app.text.plainText
import blips.Destination
import app.ui.binding2.SheetHeaderPlaceholderBinding
import app.ui.models.createController
import at.mobility.core.assistedViewModels
import at.mobility.routing.data.model.RouteResult
import at.mobility.totalbs.SheetState
import at.mobility.ui.widget.ActionItemView
import javax.inject.Inject

class RouteDetailsFragment :
    HiltFragment<SheetViewState, RouteDetailsPresenter>(),
    MapController,
    SheetStateListener {

    @Inject
    lateinit var factory: RouteDetailsPresenter.Factory

    @Inject
    lateinit var tracker: RouteDetailsTracker

    @Inject
    lateinit var routeActionsHelper: RouteActionsHelper

    override val screenType: Destination? = Destination.ROUTE_DETAILS

    private lateinit var contentView: RecyclerView

    /**
     * Built on first access, which needs an attached context; the overflow action set here is
     * removed in the error state and restored in renderState.
     */
    private val headerViewLazy = lazy {
        ActionItemView(requireContext()).apply {
            setOverFlowMenuAction { presenter.trackMenuOpened() }
        }
    }

    private val headerView: ActionItemView
        get() = headerViewLazy.value

    /**
     * Fills the header from the route; a null title gives a null heading, and plainText is only
     * called for a non-null title.
     */
    private fun bindRoute(route: RouteResult) {
        val title = RouteTexts.getTitle(requireContext(), route)
        headerView.apply {
            setSubline(RouteUtils.formatDuration(requireContext(), route))
            setHeading(title?.let { plainText(it) })
            setFields(RouteUtils.buildRouteInfoItems(route, requireContext()))
        }
    }

    /**
     * Only LOADING turns the shimmer on. For example, a state with a route and loadingState ERROR
     * is handled as LOADED, so no error text replaces the route.
     */
    private fun renderState(viewState: RouteDetailsViewState) {
        // An available route counts as loaded regardless of the reported loading state
        val state = viewState.route?.let { LoadState.LOADED } ?: viewState.loadingState
        val useInlineShimmer = when (state) {
            LoadState.LOADING -> true
            LoadState.EMPTY, LoadState.LOADED -> {
                // Restores the overflow action, which the ERROR branch removes.
                headerView.setOverFlowMenuAction { presenter.trackMenuOpened() }
                false
            }
            LoadState.ERROR -> {
                // Null error data leaves the heading, subline and image null; fields and labels
                // are cleared so nothing from an earlier route stays visible.
                headerView.setHeading(viewState.errorUiData?.title)
                headerView.setSubline(viewState.errorUiData?.message)
                headerView.setFields(null)
                headerView.setImage(viewState.errorUiData?.image)
                headerView.setLabelList(false, null)
                headerView.setOverFlowMenuAction(null)
                false
            }
        }
        setShowInlineShimmer(useInlineShimmer)
    }

    /**
     * The journey id argument must be present or the non-null assertion throws; allowCachedData
     * falls back to true when missing.
     */
    override val presenter: RouteDetailsPresenter by assistedViewModels {
        factory.create(
            requireArguments().getString("journey_id")!!,
            sheetHost(),
            requireArguments().getBoolean("allowCachedData", true)
        )
    }

    override fun mapContent(): MapContent = presenter.mapContent()

    override fun hostContext(): Context = requireContext()

    /**
     * Marks the presenter ready and forces a map refresh, whereas sheet state changes call
     * requestMapRefresh without the flag.
     */
    override fun setReady() {
        presenter.setReady(true)
        presenter.requestMapRefresh(true)
    }

    override fun supportedDetailBehavior(): DetailBehavior = DetailBehavior

    override fun initialSheetState(): SheetState = SheetState.MEDIUM

    /**
     * Every sheet state change, whatever the old and new states or the top offset, asks the
     * presenter to refresh the map.
     */
    override fun onSheetStateChanged(old: SheetState, new: SheetState, top: Int) {
        presenter.requestMapRefresh()
    }

    /**
     * Route events are handled here; any other SheetEvent goes to the base class.
     */
    override fun onViewCreated(event: SheetEvent) {
        if (event is RouteDetailsEvent) {
            when (event) {
                is RouteDetailsEvent.RouteSelected -> {
                    val intent = routeActionsHelper.getCalendarIntent(
                        routeId = event.route.routeId,
                        routePieces = event.route.sections.toImmutableList(),
                        routeDuration = event.route.duration
                    )
                    // Checked before starting so that a device with no matching app only logs,
                    // since startActivity would throw ActivityNotFoundException.
                    if (routeActionsHelper.canPerformIntent(intent)) {
                        startActivity(intent)
                    } else {
                        Logger.d(Throwable("Could not find the calendar app"))
                    }
                }

                is RouteDetailsEvent.AlarmSet -> {
                    // Hour and minutes come straight from the event; the message is formatted into
                    // a string resource.
                    val intent = Intent(AlarmClock.ACTION_SET_ALARM).also {
                        it.putExtra(AlarmClock.EXTRA_HOUR, event.alarmValues.hour)
                        it.putExtra(AlarmClock.EXTRA_MINUTES, event.alarmValues.minute)
                        it.putExtra(
                            AlarmClock.EXTRA_MESSAGE,
                            getString(
                                StringResourceIds.string.route_details_calender_label,
                                event.alarmValues.message
                            )
                        )
                    }
                    if (routeActionsHelper.canPerformIntent(intent)) {
                        startActivity(intent)
                    } else {
                        Logger.d(Throwable("Could not find the alarm app"))
                    }
                }
                is RouteDetailsEvent.StateChanged -> {
                    renderState(event.state)
                    event.state.route?.let { bindRoute(it) }
                }
                is RouteDetailsEvent.RouteShared -> {
                    val shareIntent = routeActionsHelper.getShareIntent(event.route.routeId, event.route.distance)
                    // Wrapped in a system chooser with no title so the user picks the share
                    // target.
                    hostContext().startActivity(Intent.createChooser(shareIntent, null))
                }
                is RouteDetailsEvent.Dismiss -> {
                    // Dismissing resets the list to its first item.
                    contentView.layoutManager?.scrollToPosition(0)
                }
            }
        } else {
            super.onViewCreated(event)
        }
    }

    /**
     * Inflates straight into the container and keeps the list; the layout must contain that id or
     * the assertion throws.
     */
    override fun inflateContentView(inflater: LayoutInflater, container: ViewGroup) {
        contentView = inflater.inflate(R.layout.view_route_detail_content, container, true)
            .findViewById<RecyclerView>(R.id.routeDetail_recyclerView)!!
    }

    override fun inflateHeaderView(inflater: LayoutInflater): View {
        return SheetHeaderPlaceholderBinding.inflate(inflater).root
    }

    /**
     * The same header instance is returned, so the shimmer and the route data share one view.
     */
    override fun inflateInlineShimmer(inflater: LayoutInflater): ActionItemView = headerView

    /**
     * contentView comes from inflateContentView, which must already have run; contentAttached is
     * dispatched only after the adapter is set.
     */
    override fun bind(binding: SheetBinding) {
        super.bind(binding)
        contentView.itemAnimator = DefaultItemAnimator()
        contentView.setHasFixedSize(false)
        contentView.layoutManager = LinearLayoutManager(
            context
        )
        contentView.adapter = createController(
            this,
            presenter
        ).adapter
        presenter.contentAttached.dispatch(Unit)
    }

    /**
     * Forwards the sheet's slide alpha to the header animation.
     */
    override fun onSlide(alpha: Float) {
        headerView.setAnimationProgress(alpha)
    }

    //region Static members
    companion object {
        /**
         * These keys must match those read when the presenter is created.
         */
        fun newInstance(journeyId: String, allowCachedData: Boolean): RouteDetailsFragment {
            val fragment = RouteDetailsFragment()
            fragment.arguments = bundleOf("journey_id" to journeyId, "allowCachedData" to allowCachedData)
            return fragment
        }
    }
    //endregion
}
