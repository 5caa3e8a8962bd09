package app.routedetails

import app.actions.ActionButton
import app.actions.toConfiguration
import app.chips.RouteSectionModels
import app.data.remote.MobilityDataSource
import app.device.BaseIntentViewModel
import app.device.DeviceInfo
import app.flow5.FlowEvent
import app.flow5.ViewEvent
import action.ActionName
import action.IntentAction
import app.flowstep2.FlowStepFragment
import app.loading.LoadState
import app.map.actions.MapConnection
import app.map.actions.MapContent
import app.registration.RegistrationPrerequisite
import app.resources2.StringResourceIds
import app.route.RowListener
import app.route.SectionJson
import app.routing.RouteLoader
import app.ticketing.Text
import app.tracking.Analytics
import app.tracking.TrackingEvent
import app.ui.compose.BannerKt
import app.ui.compose.ButtonStyle
import app.ui.models.ScreenCallbacks
import at.mobility.routing.data.model.RouteResult
import at.mobility.totalbs.SheetHost
import com.airbnb.epoxy.EpoxyController
import error.ui.GenericUiData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import routedetails.RouteDetailsViewModel

/**
 * The route details sheet's view model: once the sheet's content is attached it loads the route
 * [journeyId] through the routing repository (a stored route serves when [allowCachedData]) and
 * sends each state to the sheet as [RouteDetailsEvent.StateChanged]. The list shows the route's
 * sections (a section opens to its stops), and a route with offers leads to their selection
 * ([FlowStepFragment.RouteStep]); the header's menu holds the [menu]'s share, bookmark, calendar and
 * alarm items, whose choices go to the sheet as its events.
 */
class RouteDetailsPresenter(
    private val journeyId: String,
    private val sheetHost: SheetHost?,
    private val allowCachedData: Boolean,
    private val routeLoader: RouteLoader,
    private val analytics: Analytics,
    private val deviceInfo: DeviceInfo,
    tripsDataSource: MobilityDataSource,
    registrationPrerequisite: RegistrationPrerequisite,
    private val routeMap: RouteMapLoader
) : BaseIntentViewModel(), ScreenCallbacks, RowListener {

    fun interface Factory {
        fun create(journeyId: String, sheetHost: SheetHost?, allowCachedData: Boolean): RouteDetailsPresenter
    }

    /** A signal the sheet sends once; [dispatch] runs the action it was made with. */
    class Signal(private val action: () -> Unit) {
        fun dispatch(value: Unit) = action()
    }

    /** The map shows the loaded route's markers and lines ([routeMap]) with its zones. */
    private val mapContent = MapContent(MapConnection(true, true, true, true, {}, {}, routeMap))
    private var started = false
    private var loading: Disposable? = null
    private var mapLoading: Disposable? = null
    private val expanded = mutableSetOf<String>()

    /** The menu's items and their choices (share, bookmark, calendar, alarm). */
    val menu = RouteDetailsViewModel(journeyId, tripsDataSource, analytics, this, registrationPrerequisite)

    init {
        menu.disposables.addAll(
            menu.calendarSubject.subscribe { eventBus.post(RouteDetailsEvent.RouteSelected(it)) },
            menu.shareSubject.subscribe { eventBus.post(RouteDetailsEvent.RouteShared(it)) },
            menu.alarmSubject.subscribe { eventBus.post(RouteDetailsEvent.AlarmSet(it)) }
        )
    }

    var state = RouteDetailsViewState(null, LoadState.LOADING, null)
        private set

    val contentAttached = Signal { load() }

    override val currentErrorText: Text? get() = state.errorUiData?.message

    override fun isStarted(): Boolean = started

    /**
     * The route's sections (a section opened shows its stops), then its offers as the route shows them
     * ([RouteResult.getDisplayItems]): the actions of the offer covering its rides (run by the host's partner
     * action executor), and the way into the selection of the other offers.
     */
    override fun EpoxyController.buildModels() {
        val route = state.route ?: return
        RouteSectionModels.addSectionModels(this, route.sections, deviceInfo, expanded, this@RouteDetailsPresenter)
        route.displayItems.filterIsInstance<action.Action>().forEachIndexed { index, item ->
            if (item is IntentAction && item.id == ActionName.OPEN_ROUTE_OFFER_PICKER.value) {
                val offers = ActionButton("offers", Text.ResourceTitle(StringResourceIds.route_detail_offer_selection_action_button),
                    action.ButtonStyle.Primary.INSTANCE, onClick = { showOffers(route.routeId) })
                BannerKt.banner(this, "route_offers", ButtonStyle.ButtonNeutralOutline.INSTANCE,
                    Text.ResourceTitle(StringResourceIds.route_detail_offer_selection_banner_message), offers.toConfiguration(), null)
            } else if (item !is IntentAction) {
                val buy = ActionButton("offer", item.displayTitle, action.ButtonStyle.Primary.INSTANCE,
                    onClick = { eventBus.post(FlowEvent.ActionEvent(item)) })
                BannerKt.banner(this, "route_offer_$index", ButtonStyle.ButtonNeutralOutline.INSTANCE,
                    Text.Plain(route.primaryOffer?.title.orEmpty()), buy.toConfiguration(), null)
            }
        }
    }

    /** The offer selection of the route [routeId] ([app.flowstep2.RouteDetailController]). */
    fun showOffers(routeId: String) = eventBus.post(ViewEvent.StartFlow(FlowStepFragment.RouteStep(routeId)))

    override fun onFieldChanged(section: SectionJson, value: String?) {
        value?.let { expanded += it }
        scope.tryEmit(Unit)
    }

    override fun onFieldCleared(section: SectionJson, value: String) {
        expanded -= value
        scope.tryEmit(Unit)
    }

    override fun EpoxyController.addErrorBanner(errorText: Text, clickAction: (() -> Unit)?) {}

    fun mapContent(): MapContent = mapContent

    fun setReady(ready: Boolean) = mapContent.setReady(ready)

    fun requestMapRefresh(force: Boolean = false) = mapContent.requestMapRefresh(force)

    /** The header's menu: tracked, then its items shown. */
    fun trackMenuOpened() {
        analytics.track(TrackingEvent("route_details_menu_opened"))
        eventBus.post(ViewEvent.ShowSelectionSheet(menu.buildMenuItems()))
    }

    private fun load() {
        started = true
        setState(RouteDetailsViewState(state.route, LoadState.LOADING, null))
        loading?.dispose()
        loading = routeLoader.loadRoute(journeyId, !allowCachedData)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { route ->
                    menu.routeSubject.onNext(route as RouteResult)
                    setState(RouteDetailsViewState(route, LoadState.LOADED, null))
                    showOnMap(route)
                },
                { setState(RouteDetailsViewState(null, LoadState.ERROR, GenericUiData.createGenericError())) }
            )
    }

    private fun showOnMap(route: RouteResult) {
        routeMap.showRoute(route, emptyList<Any>(), emptyList<Any>())
        val zones = route.zonesUrl ?: return
        mapLoading?.dispose()
        @Suppress("UNCHECKED_CAST")
        mapLoading = (routeMap.loadRouteData(zones) as io.reactivex.Single<List<Any>>).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ routeMap.showRoute(route, it, emptyList<Any>()) }, { })
    }

    private fun setState(newState: RouteDetailsViewState) {
        state = newState
        eventBus.post(RouteDetailsEvent.StateChanged(newState))
        scope.tryEmit(Unit)
    }

    override fun onCleared() {
        loading?.dispose()
        mapLoading?.dispose()
        menu.disposables.clear()
        super.onCleared()
    }
}
