package app.routedetails

import app.device.BaseIntentViewModel
import app.loading.LoadState
import app.map.actions.MapContent
import app.routing.RouteLoader
import app.ticketing.Text
import app.tracking.Analytics
import app.tracking.TrackingEvent
import app.ui.models.ScreenCallbacks
import at.mobility.routing.data.model.RouteResult
import at.mobility.totalbs.SheetHost
import com.airbnb.epoxy.EpoxyController
import error.ui.GenericUiData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * The route details sheet's view model: once the sheet's content is attached it loads the route
 * [journeyId] through the routing repository (a stored route serves when [allowCachedData]) and
 * sends each state to the sheet as [RouteDetailsEvent.StateChanged].
 */
class RouteDetailsPresenter(
    private val journeyId: String,
    private val sheetHost: SheetHost?,
    private val allowCachedData: Boolean,
    private val routeLoader: RouteLoader,
    private val analytics: Analytics
) : BaseIntentViewModel(), ScreenCallbacks {

    fun interface Factory {
        fun create(journeyId: String, sheetHost: SheetHost?, allowCachedData: Boolean): RouteDetailsPresenter
    }

    /** A signal the sheet sends once; [dispatch] runs the action it was made with. */
    class Signal(private val action: () -> Unit) {
        fun dispatch(value: Unit) = action()
    }

    private val mapContent = MapContent()
    private var started = false
    private var loading: Disposable? = null
    var state = RouteDetailsViewState(null, LoadState.LOADING, null)
        private set

    val contentAttached = Signal { load() }

    override val currentErrorText: Text? get() = state.errorUiData?.message

    override fun isStarted(): Boolean = started

    override fun EpoxyController.buildModels() {}

    override fun EpoxyController.addErrorBanner(errorText: Text, clickAction: (() -> Unit)?) {}

    fun mapContent(): MapContent = mapContent

    fun setReady(ready: Boolean) = mapContent.setReady(ready)

    fun requestMapRefresh(force: Boolean = false) = mapContent.requestMapRefresh(force)

    fun trackMenuOpened() = analytics.track(TrackingEvent("route_details_menu_opened"))

    private fun load() {
        started = true
        setState(RouteDetailsViewState(state.route, LoadState.LOADING, null))
        loading?.dispose()
        loading = routeLoader.loadRoute(journeyId, !allowCachedData)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { route -> setState(RouteDetailsViewState(route as RouteResult, LoadState.LOADED, null)) },
                { setState(RouteDetailsViewState(null, LoadState.ERROR, GenericUiData.createGenericError())) }
            )
    }

    private fun setState(newState: RouteDetailsViewState) {
        state = newState
        eventBus.post(RouteDetailsEvent.StateChanged(newState))
        scope.tryEmit(Unit)
    }

    override fun onCleared() {
        loading?.dispose()
        super.onCleared()
    }
}
