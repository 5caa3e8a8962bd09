package app.quicklinks3

import action.ScanAction
import app.area.BrandingZoneProperties
import app.area.MapFeature
import app.device.util.EventBus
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

  private val filters: List<Filter>? by observableToState(filtersDataSource.filters)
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
        (brandingZone.properties as BrandingZoneProperties).banner ?: return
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
    selectDirection(RouteSearchParameters.default, false)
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
    emitTripSelection(trip.route, false)
    analytics.log("trip clicked")
        .tag("route")
        .screen("route")
        .send()
  }

  fun emitTripSelection(routeId: String, preferCached: Boolean) {
    tripSelections.post(OpenRouteData(routeId = routeId, preferCached = preferCached))
  }
}
