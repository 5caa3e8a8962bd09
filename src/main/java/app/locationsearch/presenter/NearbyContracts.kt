package app.locationsearch.presenter

import app.device.util.LocationRepository
import app.filter.FilterDetailData
import app.flow.FlowProvider
import app.fragment.ResponseRelay
import app.model.Coordinate
import app.ticketing.Text
import app.intro.FilterIntroEvent
import app.ui.result.PermissionFlow
import map.sheet.MapSheetFragment
import kotlin.experimental.ExperimentalTypeInference

/** The location search the map home opens: the place picked there comes back as [SearchState.ResultsLoaded]. */
val NearbyPresenter.sheetEvents: ResponseRelay get() = resultSubject

/** The filter intros: an intro closes with its filter's data, which comes back as [SearchState.DataLoaded]. */
val NearbyPresenter.filterEvents: FilterIntros get() = FilterIntros(dataSubject, flows)

/** The user's location, whose permission and settings requests the map home answers. */
val NearbyPresenter.state: LocationRepository get() = userLocationProvider

class FilterIntros(val relay: ResponseRelay, private val flows: FlowProvider) {
    /** Opens the intro of the event's type; the flow then goes on with its filter data. */
    fun send(event: FilterIntroEvent) {
        relay.exchange(flows.tutorialStep(event.type, event.data))
    }
}

/** The screen opens the steps the view model sends on the relay and hands their results back. */
@OptIn(ExperimentalTypeInference::class)
@OverloadResolutionByLambdaReturnType
fun PermissionFlow.observeEvents(relay: () -> ResponseRelay) = registerDefaultContract(relay)

@OptIn(ExperimentalTypeInference::class)
@OverloadResolutionByLambdaReturnType
@JvmName("observeFilterIntros")
fun PermissionFlow.observeEvents(intros: () -> FilterIntros) = registerDefaultContract { intros().relay }

/** The screen asks for the location permission and settings the repository requests. */
fun PermissionFlow.observeState(location: () -> LocationRepository) = registerLocationFlow(location)

/** The flows the map home's deeplinks open. */
val MapSheetFragment<*, NearbyPresenter>.flowParent: FlowProvider get() = viewModel.flows

/** The subscriptions shop a link names (a "/shop/subscriptions" deeplink). */
fun FlowProvider.routeLink(route: Text?, id: String?) = referenceRoute(route, id)

/** The ticket shop at a stop, for its line and direction (a "/shop" deeplink). */
fun FlowProvider.stopRoute(route: Text?, line: String?, stop: Coordinate?, direction: String?) =
    ticketRoute(route, stop, line, direction)

/** Where a filter sheet was asked for: the built filter data carries none, and the filter sheet reads none. */
val FilterDetailData.origin: String? get() = null
