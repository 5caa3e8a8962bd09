@file:JvmName("StationDetailForms")

package app.departures

import action.Action
import action.ActionButtonConfiguration
import action.PartnerActions
import action.RoutingAction
import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import app.map.marker.Marker
import app.blips.Blip
import app.cache.LoadedResource
import app.chips.LoadableContent
import app.deeplink.DeeplinkDestination
import app.departures2.DepartureRepository
import app.departures2.DepartureResult
import app.device.util.FlowProperties
import app.device.util.LocationRepository
import app.flow.FlowProvider
import app.location.LocationUpdate
import app.map.actions.MapActionsBuilder
import app.map.actions.MapConfigBuilder
import app.map.polyline.BaseMapViewModel
import app.map.polyline.MapDataHolder
import app.map.polyline.WalkPolylineViewModel
import app.model.Coordinate
import app.model.Favorite
import app.model.Line
import app.model.Station
import app.partner.PartnerActionExecutor
import app.preferences.ProviderEnabledChecker
import app.registration.RegistrationPrerequisite
import app.screen.BaseScreen
import app.screen.ScreenEffect
import app.station2.Departure
import app.stations.DepartureItemModel
import app.stations.StationModel
import app.ticketing.DialogActions
import app.ticketing.Text
import app.ticketing.UIImage
import app.ticketing.buildActions
import app.ui.models.StateModel
import app.ui.stationdetail.StationDetailHeaderBinding
import blips.Coordinated
import blips.PartnerBlip
import blips.StationBlip
import favorites.FavoriteChange
import favorites.FavoriteStationService
import favorites.FavoriteSync
import io.reactivex.Observable
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.flow.Flow
import app.flow2.FlowSettings
import app.loading.Optional
import app.ui.models.LoadingModel

/*
 * The names the station detail screen's view model and view read, joined to the tree's own
 * departures, favourites, map and sheet classes.
 */

/** A station's departures with the filter options built from all of them. */
data class StationDepartures(val filter: DepartureFilter, val departures: List<DepartureItemModel>)

/** The filter chips a list of departures offers. */
object DepartureFilterOptions {
    fun from(departures: List<DepartureItemModel>): DepartureFilter = DepartureFilter.Companion().fromDepartures(departures)
}

/** What the station detail's list sends its view: a departure or a blip was tapped. */
@Suppress("FunctionName")
object StationEvent {
    fun DepartureOpened(departure: Departure, station: Station) = FilterCriterion.DepartureStationCriterion(departure, station)

    fun BlipClicked(blip: Blip) = FilterCriterion.BlipCriterion(blip)
}

@Suppress("UNCHECKED_CAST")
fun DepartureResult.observe(): Flow<LoadedResource<List<DepartureItemModel>>> =
    departures as Flow<LoadedResource<List<DepartureItemModel>>>

fun DepartureRepository.loadDepartures(stationIds: Iterable<String>) = loadDepartures(stationIds, false)

/** The favourite lines by line id. */
@Suppress("UNCHECKED_CAST")
fun FavoriteSync.favorites(): Flow<Map<String, Favorite<Line>>> = observeSyncState() as Flow<Map<String, Favorite<Line>>>

/** The favourite stations by station id. */
@Suppress("UNCHECKED_CAST")
fun FavoriteStationService.favorites(): Flow<Map<*, *>> = observeChanges() as Flow<Map<*, *>>

fun <T, R> LoadedResource<T>.map(transform: (T) -> R): LoadedResource<R> =
    LoadedResource(value?.let(transform), isLoading, error)

val <T> LoadedResource<T>.data: T? get() = value

val DepartureItemModel.line: Line get() = stationInfo
val DepartureItemModel.lineFilter: LineFilter get() = toDepartureUiModel()

fun WalkPolylineViewModel.showWalk(from: Coordinate, to: Coordinate) = submitRoute(from, to)

/** The user's location fixes. */
fun LocationRepository.locationUpdates(): Observable<LocationUpdate> = Observable.create { emitter ->
    val fixes = getLocationSource().subscribe({ fix -> fix.get()?.let { emitter.onNext(LocationUpdate(it)) } }, { emitter.onError(it) })
    emitter.setCancellable { fixes.dispose() }
}

fun MapConfigBuilder.dataProvider(provider: BaseMapViewModel) = setDataProvider(provider)

fun MapConfigBuilder.mapActions(build: MapActionsBuilder.() -> Unit) = setActionsBuilder { it.build() }

/** The button that centres the map on the user. */
fun MapActionsBuilder.myLocation() = addLocateMe(false) {}

/** The footer of a screen whose content is [content]: the station detail has no footer buttons. */
fun BaseScreen<*>.actionsOf(content: LoadableContent<*>): ReadOnlyProperty<Any?, DialogActions> =
    ReadOnlyProperty { _, _ -> buildActions {} }

/** The feedback form for the screen [screenName], filled with [properties]. */
fun FlowProvider.feedback(screenName: String, properties: FlowProperties): ScreenEffect =
    ScreenEffect.OpenFeedback(screenName, properties)

fun RegistrationPrerequisite.runWhenRegistered(basePath: String, onStep: (app.fragment.FragmentParcelable) -> Unit, onSatisfied: () -> Unit) =
    requireRegistration(basePath, onStep, onSatisfied)

val FavoriteChange.isSuccess: Boolean get() = applied

val FlowSettings.webBaseUrl: String get() = baseUrl

fun DeeplinkDestination.StationDestination.url(baseUrl: String): String = buildUrl(baseUrl)

val Station.blips: List<blips.AnyBlip>? get() = extraBlips

/** The blip an [blips.AnyBlip] carries, whichever kind it is. */
val blips.AnyBlip.blip: Blip? get() = partner ?: aggregator ?: group ?: station ?: city ?: region ?: areaService

/** What a list row shows of the blip; null for a blip without list data. */
val Blip.content: blips.ListBlipData? get() = (this as? blips.BlipItem)?.payload

/** A tapped blip: a service group opens as such, any other blip as a click on it. */
fun app.nearby.BlipDetailListener.onBlipAction(blip: Coordinated) =
    if (blip is blips.ServiceGroupBlip) onBlipAction(blip) else onBlipClicked(blip, null)

/** The station [id] (routing/api/v1/locations/{id}). */
suspend fun app.api.TransportApi.getStation(id: String): Station = getLocation(id)

/**
 * The steps a route deeplink to a stop opens: the flow provider has no route flow, so the
 * location search starts with the stop's name.
 */
fun FlowProvider.stopSteps(origin: String?, stop: Coordinate, name: String?, id: String?): app.fragment.FragmentParcelable =
    locationSearch(name, false, origin ?: app.tracking.Screens.stationDetail.name)

/** The steps a route deeplink to a partner opens: the location search, as for [stopSteps]. */
fun FlowProvider.lineSteps(origin: String?, id: String): app.fragment.FragmentParcelable =
    locationSearch(id, false, origin ?: app.tracking.Screens.stationDetail.name)

/** The partner's own actions; the routes to the station are its [stationActions]. */
val PartnerActions.partnerActions: List<Action> get() = filterNot { it is RoutingAction }
val PartnerActions.stationActions: List<Action> get() = filterIsInstance<RoutingAction>()

/** A route within the app shows how far the station is. */
val RoutingAction.showsDistance: Boolean get() = !isExternal

fun PartnerActionExecutor.actionItemFor(action: Action): ActionButtonConfiguration? = resolveAction(action)
fun PartnerActionExecutor.execute(action: Action) = dispatchAction(action)

/** A provider is new until the user has seen it. */
fun ProviderEnabledChecker.check(providerId: String): Boolean = isProviderEnabled(providerId)

val PartnerBlip.providerId: String get() = provider

fun LoadingModel.text(text: Text) = message(text)

fun StateModel.icon(image: UIImage?) = image(image)
fun StateModel.buttonText(text: Text?) = actionText(text)
fun StateModel.onButtonClick(onClick: (View) -> Unit) = onActionClick(onClick)

/* The view's side */

val StationDetailHeaderBinding.headerMap get() = actionContainer
val StationDetailHeaderBinding.filters get() = filtersContainer

/** The station's favourite star toggled. */
fun StationDetailViewModel.openStation(favorite: Favorite<Station>) = toggleFavorite(favorite)

val StationDetailViewModel.mapState get() = mapConnection

/** The camera updates the screen asks the map for. */
val StationDetailViewModel.stationLiveData: LiveData<app.map.camera.ReferencedCameraUpdate>
    get() = (mapConnection.provider as MapDataHolder).cameraUpdateLiveData

/** The station's marker, the highlighted one when [selected]; null without a coordinate. */
fun StationModel.toMarker(context: Context, selected: Boolean): Marker? =
    StationBlip(station.id, station.name, station.coordinate, station, null).toMarker(context, selected, false)

/** Each loaded value, for the view (RxJava 3). */
fun <T : Any> LoadableContent<T>.toObservable(): io.reactivex.rxjava3.core.Observable<T> =
    io.reactivex.rxjava3.core.Observable.create { emitter ->
        val subscription = values().subscribe({ emitter.onNext(it) }, { emitter.onError(it) })
        emitter.setCancellable { subscription.dispose() }
    }
