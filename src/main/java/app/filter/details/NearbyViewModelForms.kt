@file:JvmName("NearbyViewModelForms")

package app.filter.details

import action.Action
import app.area.MapRegion
import androidx.lifecycle.LiveData
import app.filter2.Filter
import app.flow.FlowProvider
import app.ticketing.Text
import app.fragment.FragmentParcelable
import app.loading.LoadableViewState
import app.loading.Resource
import app.device.util.LocationRepository
import kotlinx.coroutines.flow.Flow
import app.location2.GpsLocation
import app.map.actions.MapActionsBuilder
import app.map.actions.MapConnection
import app.map.camera.ReferencedCameraUpdate
import app.map.marker.MapItemId
import app.map.polyline.BaseMapViewModel
import app.model.Coordinate
import app.registration.RegistrationPrerequisite
import app.stations.StationListItemModel
import app.tracking.TrackingEvent
import blips.AnyBlip
import blips.Coordinated
import blips.StationBlip
import fennelia.MapShape
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import partner.PartnerActionExecutor

// The tree's names for what NearbyViewModel calls.

val GpsLocation.coordinate: Coordinate get() = toLatLng()

/** The place a filter is about: its nearest blip. */
val Filter.place: AnyBlip? get() = nearestBlip

/** Where a blip is on the map: its first located blip. */
val AnyBlip.mapLocation: Coordinated? get() = firstBlip

/** The station a blip stands for, if it is one. */
val AnyBlip.stationInfo: StationBlip? get() = station

val StationListItemModel.id: String get() = stationId

/** The shape's source: the id it is drawn under. */
val MapShape.source: MapItemId get() = itemId

/** The map's data provider. */
val MapConnection.controller: BaseMapViewModel? get() = provider

/** The region the map shows. */
val BaseMapViewModel.visibleArea: BehaviorSubject<MapRegion> get() = actionsSubject

fun MapConnection.moveCamera(update: ReferencedCameraUpdate) = sendCommand(update)

/** Marked stations change the map's actions (the list button shows when there are any). */
fun MapConnection.showMarkedStations(@Suppress("UNUSED_PARAMETER") stations: List<*>) = actionsController.rebuildActions()

/** The locate button; [onClick] runs after the map moves to the user. */
fun MapActionsBuilder.addLocate(onClick: () -> Unit) = addLocateMe(false) { onClick() }

/** A round button with [title], [icon] in [tint]. */
fun MapActionsBuilder.addButton(id: String, title: Int, tint: Int, icon: Int, onClick: () -> Unit) =
    addAction(id, title, 0, tint, icon) { onClick() }

/** The list (legend) of what the map shows, open when [expanded]. */
fun MapActionsBuilder.addList(expanded: Boolean) = addLegend(expanded) {}

fun RegistrationPrerequisite.require(basePath: String, onStep: (FragmentParcelable) -> Unit, onSatisfied: () -> Unit) =
    requireRegistration(basePath, onStep, onSatisfied)

/** Where the event comes from (its category). */
fun TrackingEvent.TrackingEventBuilder.source(source: String): TrackingEvent.TrackingEventBuilder = category(source)

/** The button of a partner action; null for one this screen can't show. */
fun PartnerActionExecutor.resolve(action: Action) = resolveAction(action)

/** The nearby list's states (content, error and loading together). */
@Suppress("UNCHECKED_CAST")
fun LoadableViewState.states(): Observable<Resource<NearbyListState>> = resultRelay as Observable<Resource<NearbyListState>>

/** The located blips of the nearby map, each time they change. */
@Suppress("UNCHECKED_CAST")
fun LoadableViewState.dataChanges(): Observable<List<Coordinated>> = content as Observable<List<Coordinated>>

/** The GPS fixes (null while there is none). */
fun LocationRepository.locationFlow(): Flow<GpsLocation?> = getGpsLocationFlow()

/** The GPS fixes, as the filter sheet reads its first one. */
val LocationRepository.userLocation: Flow<GpsLocation?> get() = getGpsLocationFlow()

fun LoadableViewState.setData(data: Any) = setContent(data)

/** The nearby list reloads only while its map is shown. */
@Suppress("UnusedReceiverParameter")
fun NearbyViewModel.isAlwaysActive(): Boolean = false

// The tree's names for what NearbyFilterFragment calls.

/** The departures of the listed stations update from now on (the sheet is started). */
fun NearbyViewModel.startLoading() = activateDepartureUpdates()

/** The departures of the listed stations stop updating (the sheet is stopped). */
fun NearbyViewModel.stopLoading() = deactivateDepartureUpdates()

/** The nearby list's states, for the sheet's list. */
val NearbyViewModel.searchState: LiveData<Resource<NearbyListState>> get() = listLiveData

/** What the map shows now: its visible region ([VisibleMap.state]). */
val BaseMapViewModel.value: VisibleMap get() = VisibleMap(actionsSubject.value)

/** The map's visible region, null before the map reported one. */
class VisibleMap(val state: MapRegion?)

/** The ticket shop at [stop] for [line] towards [direction] (a stop deeplink). */
fun FlowProvider.flowForStop(route: Text?, stop: Coordinate?, direction: String?, line: String?) =
    ticketRoute(route, stop, line, direction)

/** The subscriptions shop a link names. */
fun FlowProvider.flowForLink(route: Text?, id: String?) = referenceRoute(route, id)

/** The filter's details: this version's filter holds its actions itself. */
val Filter.details: Filter get() = this

/** The button of a partner action; null for one this screen can't show. */
fun PartnerActionExecutor.actionFor(action: Action) = resolveAction(action)
