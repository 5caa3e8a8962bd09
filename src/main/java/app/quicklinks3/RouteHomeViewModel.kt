package app.quicklinks3

import action.ScanAction
import app.area.BrandingZoneProperties
import app.area.MapFeature
import app.quicklinks3.TypedEventBus as EventBus
import app.filter2.Filter
import app.filter2.FilterProvider
import app.flow5.ActionEvent
import app.flow5.BaseFlowFragment
import app.flow5.sendSteps
import app.flow5.showStepsWidget
import app.model.Connection
import app.model.RouteSearchParameters
import app.model2.StashedFlowModel
import app.prefs.AppPreferences
import app.promotion.PromotedProduct
import app.promotion.ShopProducts
import app.quicklinks.model.QuickLink
import app.region.BrandingZonesManager
import app.route.ui.ProductsRoute
import app.session.SerialDescriptorProvider
import app.stash.FlowProvider
import app.stash.StashedFlow
import app.tickets.actions.TicketActionHandlerFactory
import app.tickets.repo.TicketsRepository
import app.trips.model.Trip
import app.tracking.Analytics
import app.ui.models.observableToState
import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.kotlin.addTo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import routing.model.OpenRouteData
import routing.compose.StashFlowCallbacks
import screens.flows.ScreenListScreen
import java.util.concurrent.TimeUnit
import androidx.fragment.app.Fragment
import app.device.ActiveRideSource
import app.device.util.collect
import app.filter.FilterDetailData
import app.filter.SearchListener
import app.flow5.ViewEvent
import app.model.Location2
import app.model.Station
import at.mobility.core.data.remote.AddressType
import app.model2.Stashed
import app.station.StationViewModel
import at.mobility.tickets.model.Ticket
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge

class RouteHomeViewModel(
    private val stashedFlowManager: StashedFlow,
    val analytics: Analytics,
    val flowProvider: FlowProvider,
    ticketsRepository: TicketsRepository,
    ticketManagerFactory: TicketActionHandlerFactory,
    brandingZonesManager: BrandingZonesManager,
    filtersDataSource: FilterProvider,
    shopProductsDataSource: SerialDescriptorProvider,
    private val keyValue: AppPreferences
) : BaseFlowFragment(), StashFlowCallbacks {

  private val brandingZoneState = MutableStateFlow<MapFeature?>(null)

  private val filterState by observableToState(filtersDataSource.filters)
  private val filters: List<Filter>? get() = filterState as List<Filter>?
  val ticketManager = ticketManagerFactory.create("route")
  val stashedFlow = stashedFlowManager.flow

  val directionRequests = EventBus<Pair<RouteSearchParameters, Boolean>>()
  val filterSelections: EventBus<Filter> = EventBus()
  val tripSelections: EventBus<OpenRouteData> = EventBus()

  val brandingZoneFlow = brandingZoneState.asStateFlow()

  /**
   * A missing ticket value maps to an empty list. The upstream stays subscribed for 5000 ms after
   * the last collector leaves, so a quick resubscribe reuses it.
   */
  val ticketsFlow = ticketsRepository.tickets
      .map { it.value?.active ?: emptyList() }
      .stateIn(
          viewModelScope,
          SharingStarted.WhileSubscribed(5000),
          emptyList()
      )

  /**
   * Keeps at most the first three active tickets; a list of two yields both, and an empty list
   * yields an empty list.
   */
  val recentTickets = ticketsFlow.mapLatest { it.subList(0, it.size.coerceAtMost(3)) }

  /**
   * Holds null until the first products arrive, so productsFlow emits null for promoted until
   * then.
   */
  val shopProducts = shopProductsDataSource.products.stateIn(
      viewModelScope,
      SharingStarted.WhileSubscribed(5000),
      null
  )

  val productsFlow = shopProducts.mapLatest { it?.promoted }

  init {
    viewModelScope.launch {
      launch {
        // Ticket action events go through the same handler as product and scan actions.
        ticketManager.eventQueue.collectEvents(::handleEvent)
      }
    }
    // Each emitted zone replaces the state; a zone result with no value clears it to null.
    brandingZonesManager.observeZones()
        .subscribe { zone -> brandingZoneState.update { zone.getOrNull() } }
        .addTo(disposables)
  }

  override fun openProducts(products: ShopProducts) {
    showStepsWidget(
        ProductsRoute(products)
    )
  }

  fun onQuickLinkClicked(quickLink: QuickLink) {
    selectQuickLink(quickLink)
  }

  override fun onProductClicked(product: PromotedProduct) {
    handleEvent(ActionEvent(action = product.action))
  }

  fun logRouteSearchStart() {
    analytics.log("route_search_start_home")
        .tag("route")
        .screen("route")
        .send()
  }

  override fun onStateChanged(brandingZone: MapFeature) {
    // Display banner if not null
    val banner =
        (brandingZone.properties as BrandingZoneProperties).intro ?: return
    showStepsWidget(
        ScreenListScreen(listOf(banner))
    )
  }

  override fun onDismiss() {
    // Opens the QR scanner configured by the "nearby" filter
    val qrFilter = filters?.firstOrNull { it.id == "nearby" }?.qrScan ?: return
    handleEvent(ActionEvent(
        action = ScanAction(
            analytics = qrFilter.headline,
            deeplink = "routing_qr_scan",
            title = qrFilter.headline,
            providers = qrFilter.supportedProviders,
            homeUrl = qrFilter.url
        )
    ))
  }

  fun onFavoriteConnectionClicked(direction: Connection) {
    selectDirection(direction.route, true)
    analytics.log("favorite connection clicked")
        .tag("route")
        .screen("route")
        .send()
  }

  override fun onRetry() {
    // Default parameters are requested without preferring cached results.
    selectDirection(RouteSearchParameters.DEFAULT, false)
  }

  override fun selectFilter(filterId: String) {
    // Unknown ids, or filters not yet loaded, are ignored without posting or logging.
    val filter = filters?.find { it.id == filterId } ?: return
    filterSelections.post(filter)

    // The event is built with a 30 minute timeout, but send is not called here, unlike the other
    // log calls.
    analytics.log("routing home filter selected $filterId")
        .tag("nearby")
        .screen("nearby")
        .timeout(30, TimeUnit.MINUTES)
  }

  fun openRoute(model: StashedFlowModel) {
    stashedFlowManager.sendSteps(model, this)
  }

  /**
   * Every direction request also logs a route search start.
   */
  fun selectDirection(params: RouteSearchParameters, preferCached: Boolean) {
    directionRequests.post(params to preferCached)
    logRouteSearchStart()
  }

  fun selectQuickLink(quickLink: QuickLink) {
    // Quick links always ask to prefer cached results.
    directionRequests.post(quickLink.toLocationPair() to true)
    analytics.log("quicklink clicked")
        .tag("route")
        .screen("route")
        .send()
  }

  fun selectTrip(trip: Trip) {
    // Trips always open without preferring cached results.
    emitTripSelection(trip.journeyId, false)
    analytics.log("trip clicked")
        .tag("route")
        .screen("route")
        .send()
  }

  fun emitTripSelection(routeId: String, preferCached: Boolean) {
    tripSelections.post(OpenRouteData(routeId = routeId, preferCached = preferCached))
  }

  /** The branding zone the map is in, which the header and the footer show. */
  val branding: StateFlow<MapFeature?> get() = brandingZoneFlow

  /** The shop's products, whose title and messages head the products row. */
  val shopInfo: Flow<ShopProducts?> get() = shopProducts

  /** The first three active tickets, which the home lists. */
  val tickets: Flow<List<Ticket>> get() = recentTickets

  /** All active tickets: the tickets header offers "show all" once they pass three. */
  val quickLinks: StateFlow<List<Ticket>> get() = ticketsFlow

  /** The flow events this step sends to its navigator (the queue [handleEvent] fills). */
  val navigationEvents: Flow<ActiveRideSource> = flow { eventQueue.collect { emit(it) } }

  /** The stashed flow the banner discards: the first of the stashed model's flows. */
  val activeFlow: Stashed get() = stashedFlow.value!!.flows.first() as Stashed

  /** Dialogs the home shows on its fragment (none yet in this version). */
  val dialogRequests = MutableSharedFlow<FragmentRequest>()

  /** Screens the home opens from its fragment (none yet in this version). */
  val screenRequests = MutableSharedFlow<FragmentRequest>()

  /**
   * The map sheets the home asks its host (the map home, a [SearchListener]) to push: a route
   * search for a direction request, a route for a trip, a filter's sheet for a filter.
   */
  val sheetRequests: Flow<FragmentRequest> = merge<FragmentRequest>(
      directionRequests.events.map { (params, preferCached) ->
        FragmentRequest { fragment -> fragment.searchListener()?.onPlaceSelected(params, preferCached) }
      },
      tripSelections.events.map { data ->
        FragmentRequest { fragment -> fragment.searchListener()?.onQueryChanged(data.routeId, data.allowCached) }
      },
      filterSelections.events.map { filter ->
        FragmentRequest { fragment ->
          fragment.searchListener()?.onFilterSelected(FilterDetailData(filter, null, null, false, null, null, null))
        }
      },
  )

  /** The home is the routing flow's root: back leaves the app rather than the step. */
  fun isBackDisabled() = !isBackAllowed()

  fun isCloseDisabled() = !isBackAllowed()

  fun onTripClick(trip: Trip) = selectTrip(trip)

  /** A nearby place opens the route search towards its station. */
  fun onPlaceSelected(place: StationViewModel) {
    val station = place.station.value as Station
    selectDirection(Location2(station.id, station.name, AddressType.STATION, station.coordinate, null, null, station.transportTypes,
        place.station.info.favoriteId, null, station.actions), false)
  }

  /** A nearby place's action opens its station's sheet on the map home. */
  fun onPlaceAction(action: StationViewModel, fragment: Fragment) {
    (fragment.parentFragment as? app.locationsearch.presenter.MapFragment)?.onStationSelected(action.station.value as Station)
  }

  /** The banner's discard removes the stashed flow; other events go to the flow host. */
  fun onEvent(event: ViewEvent) {
    if (event is ViewEvent.Discard) stashedFlowManager.removeStashed(event.id) else handleEvent(event)
  }

  fun resumeStashedFlow(model: StashedFlowModel) = openRoute(model)

  fun selectDirection(location: Location2, preferCached: Boolean) =
      selectDirection(RouteSearchParameters.DEFAULT.withLocation(location), preferCached)

  /** The loaded transport filters (none before they arrive). */
  fun availableFilters(): List<Filter> = filters.orEmpty()
}
