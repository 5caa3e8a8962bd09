package app.departures3

import android.content.Context
import app.line.data.LineRoute
import app.line.data.LineStop
import app.loading.LoadState
import app.loading.Optional
import app.loading.Resource
import app.map.camera.CoordinateCameraRequest
import app.map.camera.ReferencedCameraUpdate
import app.map.polyline.BaseMapViewModel
import app.model.Line
import app.model.Station
import app.registration.RegistrationPrerequisite
import app.fragment.FragmentParcelable
import app.resources.ColorRes
import app.station2.Departure
import app.ticketing.Text
import io.reactivex.subjects.BehaviorSubject
import app.tracking.Analytics
import app.tracking.EventInfo
import app.tracking.Screen

/*
 * The line detail screen's model: its stops, the map data it feeds, and the names its view model
 * reads from the route and departure of the built model.
 */

/** One stop of the line list: the stop, where it stands to the departure's stop, and whether it ends the list. */
class ReservationAction(val stop: LineStop, val state: State, val isFirst: Boolean, val isLast: Boolean) {
    enum class State { PASSED, CURRENT, UPCOMING }

    companion object {
        /** The rows for [stops], the one at [currentStop] marked current. */
        fun create(stops: List<LineStop>, currentStop: Int): List<ReservationAction> =
            stops.mapIndexed { index, stop ->
                val state = when {
                    index < currentStop -> State.PASSED
                    index == currentStop -> State.CURRENT
                    else -> State.UPCOMING
                }
                ReservationAction(stop, state, index == 0, index == stops.lastIndex)
            }
    }
}

typealias StopItem = ReservationAction

/** The stop rows of a route: [head] the stops before the departure's stop, [tail] from it on. */
data class LineStops(val items: List<ReservationAction>, val currentStop: Int, val position: Int) {
    val head: List<ReservationAction> get() = items.take(currentStop)
    val tail: List<ReservationAction> get() = items.drop(currentStop)
}

/** The map data of the line detail: the departure shown and its stops. */
class LineDetailMapDataProvider : BaseMapViewModel() {
    val departures: BehaviorSubject<Departure> = BehaviorSubject.create()
    val stops: BehaviorSubject<LineStops> = BehaviorSubject.create()
}

/** Centres the map on the stop at the list's position. */
fun scrollTarget(stops: LineStops): ReferencedCameraUpdate =
    CoordinateCameraRequest(stops.items[stops.position.coerceIn(stops.items.indices)].stop.station.coordinate)

/** A text built from the context when it is shown. */
fun computedText(build: (Context) -> CharSequence): Text = Text.Dynamic(ColorRes.blue, build)

/** Runs [onSatisfied] for a registered user, else hands the registration step to [onStep]. */
fun RegistrationPrerequisite.ensureRegistered(basePath: String, onStep: (FragmentParcelable) -> Unit, onSatisfied: () -> Unit) =
    requireRegistration(basePath, onStep, onSatisfied)

@Suppress("UNCHECKED_CAST")
val LineRoute.stops: List<LineStop> get() = data as List<LineStop>
val LineRoute.currentStop: Int get() = currentStationIndex
val LineRoute.position: Int get() = currentStationIndex

val Departure.headsign: String? get() = directionName
val Departure.destination: String? get() = direction
val Line.modes: List<String> get() = transportationTypes

val LineStop.id: String get() = station.id
val LineStop.blip: Station get() = station

val <T : Any> Optional<T>.value: T? get() = get()

@Suppress("UNCHECKED_CAST")
val <T> Resource<T>.data: T get() = content as T
val Resource<*>.status: LoadState get() = loadingState

/** Tracks a view of the screen named [name]. */
fun Analytics.screenView(name: String): Screen.ScreenTracker =
    Screen.ScreenTracker(this, Screen(name, null, EventInfo(null, null, null, 7, null)))

/** The map host the line detail sheet sits in (the map home): it shows the favouring notices over the map. */
typealias MapSheetHost = map.sheet.MapSheetFragment<*, *>
