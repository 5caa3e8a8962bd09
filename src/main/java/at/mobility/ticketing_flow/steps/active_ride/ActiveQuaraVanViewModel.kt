package at.mobility.ticketing_flow.steps.active_ride

import activeride.ActiveRideViewModel
import activeride.RideState
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.area.MapData
import app.area.MapFeature
import app.area.MapRegion
import app.device.BaseIntentViewModel
import app.fragment.ResponseRelay
import app.map.marker.Marker
import app.map.marker.MapItemId
import app.map.polyline.BaseMapViewModel
import app.model.BoundingBox2
import app.model.Coordinate
import app.ride.steps.BannerData
import app.ticketing.Action
import app.ticketing.DialogState
import app.ui.columns.IconSpec
import app.ticketing.Text
import blips.PartnerBlip
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import option.Option
import quaravan.ActiveQuaraVanUseCase

/**
 * The ride map step's view model ([ActiveQuaraVanFragment]): the stations around the ride on its map (the ride's
 * `nearby_url`, asked for the region the map shows), the station whose marker was picked ([selectedPoi], which the
 * ride keeps as the station it ends at) and its button, which goes on to the ride's end ([startActiveRide]).
 */
class ActiveQuaraVanViewModel(
    private val parent: ActiveRideViewModel,
    private val actionHandler: ActionHandler,
    private val mapContent: ActiveQuaraVanUseCase,
    private val context: Context,
) : BaseIntentViewModel() {

    fun interface Factory {
        fun create(parent: ActiveRideViewModel, actionHandler: ActionHandler): ActiveQuaraVanViewModel
    }

    /** The map step's screen: its toolbar's features, a banner, the zones of its legend, a spinner, its buttons. */
    class ViewState(
        val toolbar: Toolbar = Toolbar(emptyList()),
        val banner: Option<Banner> = Option.None,
        val zonesInLegend: List<MapFeature> = emptyList(),
        val shouldShowSpinner: Boolean = false,
        val footer: Footer = Footer(null, null),
    )

    class Toolbar(val actions: List<Any>)
    class Footer(val primary: Action?, val secondary: Action?)
    class Banner(val text: Text?, val action: BannerAction?, val dismissible: Boolean)
    class BannerAction(val label: Text?, val action: action.Action?)

    val stateContract = ResponseRelay()
    val resultContract = ResponseRelay()

    private val viewState = MutableLiveData(ViewState())
    val state: LiveData<ViewState> = viewState
    val visibleBounds = MutableLiveData<BoundingBox2>()
    val centerCoordinate = MutableLiveData<Coordinate>()
    val mapOptions = MutableLiveData<Map<*, *>>()
    val locateMe: PublishRelay<Unit> = PublishRelay.create()

    private val selected = MutableStateFlow<BannerData?>(null)
    val selectedPoi: StateFlow<BannerData?> = selected

    /** The map's data: the markers of the stations in the region the map shows. */
    val mapDataProvider = BaseMapViewModel()

    init {
        val url = parent.currentStep.nearbyUrl
        if (url != null) disposables.add(mapDataProvider.actionsSubject
            .switchMap { region: MapRegion -> mapContent.loadMapItems(ActiveQuaraVanUseCase.MapRequestValues(url, region, null)).onErrorResumeNext(io.reactivex.Observable.empty<Any>()) }
            .subscribe { result -> showStations((result as ActiveQuaraVanUseCase.MapItemsResult).items.nearby.mapNotNull { it.partner }) })
        disposables.add(locateMe.observeOn(AndroidSchedulers.mainThread()).subscribe {
            viewModelScope.launch { parent.userLocationProvider.getLastKnown()?.let { centerCoordinate.value = it } }
        })
        parent.currentStep.locations?.end?.coordinates?.let { centerCoordinate.postValue(it) }
    }

    private fun showStations(stations: List<PartnerBlip>) {
        val markers = HashMap<MapItemId, Marker>()
        for (station in stations) station.toMarker(context, false, true)?.let { markers[it.id] = it }
        mapDataProvider.mapStateSource.onNext(MapData(ArrayList<Any>(), markers, HashMap<Any, Any>(), null))
    }

    /** A station's marker picked on the map: its details show (the ride keeps it as the station it ends at). */
    fun selectMarker(marker: Marker) {
        val station = marker.data as? PartnerBlip ?: return
        selected.value = BannerData(null, station.title?.let { Text.Plain(it) }, station.subtitle?.let { Text.Plain(it) }, null) { onMarkerRemoved(marker) }
        // the button that goes on with the picked station
        viewState.value = ViewState(footer = Footer(Action(Text.ResourceTitle(designsystem.R.string.active_ride_scooter_primary_button), true, false,
            android.view.View.VISIBLE, DialogState.DEFAULT, IconSpec.BlankIcon.INSTANCE, false) { startActiveRide() }, null))
    }

    fun onMarkerRemoved(marker: Marker) {
        selected.value = null
        viewState.value = ViewState()
    }

    fun dismissBanner(banner: Banner) = Unit

    /** Goes on with the ride: to its end, where the station picked here is the one it ends at. */
    fun startActiveRide() {
        val step = parent.endRideStep(parent.currentStep)
        if (step == null) parent.operate(RideState.END)
        else disposables.add(parent.errorDisplay.observeResponse(step).take(1).subscribe({}, {}))
    }
}

/** Runs an action the map step's banner offers. */
fun interface ActionHandler {
    fun handle(action: Any?)
}
