@file:JvmName("RoutingHomeSections")

package app.quicklinks3

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.area.BrandingZoneProperties
import app.area.FeatureProperties
import app.area.MapFeature
import app.assets.R
import app.deeplink.DeeplinkResult
import app.device.ActiveRideSource
import app.device.EventSink
import app.filter.SearchListener
import app.filter2.Filter
import app.model.Favorite
import favorites.FavoriteItem
import app.model.RouteSearchParameters
import app.model.Station
import app.model2.Stashed
import app.model2.StashedFlowModel
import app.promotion.PromotedProduct
import app.promotion.PromotedProducts
import app.promotion.ShopProducts
import app.quicklinks.model.QuickLink
import app.resources.ClickAction
import app.session.SerialDescriptorProvider
import app.station.StationViewModel
import app.ticketing.Text as UiText
import app.tickets.repo.TicketsRepository
import app.tracking.Analytics
import app.tracking.TrackingEvent
import app.trips.model.Trip
import at.mobility.tickets.model.Ticket
import at.mobility.tickets.model.Tickets
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.map
import app.device.util.EventBus
import app.device.util.collect
import java.net.URL
import java.util.concurrent.TimeUnit

/*
 * The routing home's sections (RoutingHomeScreen lists them) and the names its view model and
 * screen call, which the tree lacks under these names.
 */

/** Reacts to a tap on a list item. */
interface ItemClickListener<T> {
    fun onItemClick(item: T)
}

/** Something the home shows from its fragment (a dialog, a screen, a map sheet). */
fun interface FragmentRequest {
    fun show(fragment: Fragment)
}

/** The map home that shows the routing sheets, as the sheet [Fragment] sees it. */
fun Fragment.searchListener(): SearchListener? = parentFragment as? SearchListener

/** A typed event queue: each posted value goes to one collector of [events], in order. */
class TypedEventBus<T> {
    private val channel = Channel<T>(Channel.UNLIMITED)
    val events: Flow<T> = channel.receiveAsFlow()

    fun post(value: T) {
        channel.trySend(value)
    }
}

/** A saved quick link (a favourite connection) as the home's journey list holds it. */
class QuickLinkJourney(val item: QuickLink)

/** The quick link's id: its external id. */
val QuickLink.id: String get() = externalId

/** The route search a quick link starts. */
fun QuickLink.toLocationPair(): RouteSearchParameters = toQuickLinkRequest()

/** The stashed flow's id. */
val Stashed.id: String get() = flowId

/** The link a link result opens. */
val DeeplinkResult.LinkResult.url: URL get() = link

/** Sends a navigation event to the step's navigator. */
fun EventSink.navigate(event: ActiveRideSource) = handleEvent(event)

/** The region the branding zone is named for (its routing headline). */
val FeatureProperties.regionName: String? get() = (this as? BrandingZoneProperties)?.routingHeadline

/** The shop products the routing home promotes (the data source's descriptor flow). */
@Suppress("UNCHECKED_CAST")
val SerialDescriptorProvider.products: Flow<ShopProducts?> get() = descriptor as Flow<ShopProducts?>

/** The cached tickets, or null before they load. */
class TicketsResource(val value: Tickets?)

/** The cached tickets as they load. */
val TicketsRepository.tickets: Flow<TicketsResource> get() = getRefreshFlow().map { TicketsResource(it.value as Tickets?) }

/** Hands each queued event of the bus to [action]. */
suspend fun EventBus.collectEvents(action: (ActiveRideSource) -> Unit) = collect { action(it) }

/** The active tickets. */
val Tickets.active: List<Ticket> get() = activeTickets

/** The first promoted product group. */
fun ShopProducts.firstOrNull(): PromotedProducts? = promoted.firstOrNull()

/** The Rx3 subscription, disposed with the view model's Rx2 [composite]. */
fun io.reactivex.rxjava3.disposables.Disposable.addTo(composite: io.reactivex.disposables.CompositeDisposable) {
    composite.add(io.reactivex.disposables.Disposables.fromAction { dispose() })
}

/** An analytics event named [name], under the form the routing home logs by. */
fun Analytics.log(name: String): TrackingEvent.TrackingEventBuilder = event(name)

fun TrackingEvent.TrackingEventBuilder.tag(tag: String): TrackingEvent.TrackingEventBuilder = category(tag)

/** Sends the event once [delay] has passed. */
fun TrackingEvent.TrackingEventBuilder.timeout(delay: Long, unit: TimeUnit) = sendAfter(delay, unit)

/** The QR scan action of a filter: the scanner titled [title] recognizes codes of [providers] at [homeUrl]. */
fun ScanAction(analytics: UiText, deeplink: String, title: UiText, providers: List<String>, homeUrl: String) =
    action.ScanAction(title, null, null, action.ActionStyle.PRIMARY, deeplink, analytics, providers, homeUrl, null, null, null, null, true)

/** The route to open, under the argument names the routing home gives. */
fun OpenRouteData(routeId: String, preferCached: Boolean) = routing.model.OpenRouteData(routeId, preferCached)

/**
 * Tracks how far the list was scrolled back: past [threshold] (in px) of consumed upward scroll,
 * [isTriggered] turns true; scrolling starts over once nothing more is consumed.
 */
class SheetNestedScrollConnection(private val threshold: Float) : NestedScrollConnection {
    private var accumulatedOffset = 0f
    var isTriggered = false
        private set

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        if (consumed.y == 0f && available.y > 0f) accumulatedOffset = 0f else accumulatedOffset += consumed.y
        isTriggered = -accumulatedOffset > threshold
        return Offset.Zero
    }
}

@Composable
private fun SectionHeader(text: String, action: ClickAction? = null) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(text, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
        if (action != null) {
            TextButton(onClick = { action.click() }) { Text(action.text.toPlainString(LocalContext.current)) }
        }
    }
}

@Composable
private fun ListRow(title: String, subtitle: String?, backgroundColor: Color, onClick: () -> Unit, onLongClick: (() -> Unit)? = null) {
    @OptIn(ExperimentalFoundationApi::class)
    Column(
        Modifier.fillMaxWidth().background(backgroundColor).combinedClickable(onLongClick = onLongClick, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        Text(title, style = MaterialTheme.typography.bodyLarge)
        if (!subtitle.isNullOrEmpty()) Text(subtitle, style = MaterialTheme.typography.bodySmall)
    }
}

/** The sheet's top: nothing of its own, the headline is the tab header's (RoutingHeader), which scrolls with the list. */
@Composable
fun RoutingSheetHeader() {
}

/** The sheet's foot: room for the navigation bar. */
@Composable
fun RoutingSheetFooter() {
    Spacer(Modifier.navigationBarsPadding())
}

/**
 * The head of the list: the routing tab header (HomeBannerContent: the branding zone's artwork, logo, banner and
 * headline, the search card with the top quick link, the scan card), then the nearby places (a tap routes there, a
 * long tap opens the station).
 */
@Composable
fun LazyItemScope.RoutingHeader(
    nearbyPlacesViewModel: NearbyPlacesViewModel,
    routeHomeViewModel: RouteHomeViewModel,
    branding: MapFeature?,
    nearbyPlaces: List<StationViewModel>?,
    stashedFlow: StashedFlowModel?,
) {
    val quickLinksViewModel: QuickLinksViewModel = viewModel()
    val topQuickLink = quickLinksViewModel.topQuickLink.collectAsStateWithLifecycle(initialValue = null)
    Column(Modifier.fillMaxWidth()) {
        HomeBannerContent(quickLinksViewModel, routeHomeViewModel, rememberUpdatedState(branding), topQuickLink, topQuickLink)
            .renderBanner(this@RoutingHeader)
        if (!nearbyPlaces.isNullOrEmpty()) {
            LazyRow(Modifier.padding(horizontal = 16.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                items(nearbyPlaces) { place ->
                    val name = (place.station.value as Station).name
                    @OptIn(ExperimentalFoundationApi::class)
                    Card(Modifier.combinedClickable(
                        onLongClick = { nearbyPlacesViewModel.selectPlaceAction(place) },
                        onClick = { nearbyPlacesViewModel.selectPlace(place) },
                    )) {
                        Text(name, Modifier.padding(12.dp))
                    }
                }
            }
        }
        // Leaves room above the list for the stash banner drawn over the sheet.
        if (stashedFlow != null) Spacer(Modifier.height(8.dp))
    }
}

@Composable
fun FiltersSectionHeader() = SectionHeader(LocalContext.current.getString(R.string.filter_all_title))

/** The transport teasers (SearchHistoryItem); a tap selects the teaser's filter on the map. */
@Composable
fun LazyItemScope.RouteFilters(routeHomeViewModel: RouteHomeViewModel) = SearchHistoryItem(routeHomeViewModel).renderItem(this)

/** The promoted products' header (ShowAllButton); its "show all" opens the shop's products. */
@Composable
fun LazyItemScope.ShopProductsHeader(group: PromotedProducts, shopInfo: ShopProducts?, routeHomeViewModel: RouteHomeViewModel) =
    ShowAllButton(group, rememberUpdatedState(shopInfo), routeHomeViewModel).renderItem(this)

/** The promoted products (DepartureListItems); a tap runs the product's action. */
@Composable
fun LazyItemScope.ShopProductsRow(products: List<*>, routeHomeViewModel: RouteHomeViewModel) =
    DepartureListItems(products.filterIsInstance<PromotedProduct>(), routeHomeViewModel).renderItem(this)

/** The favourite stations' header (FavoriteStationsSection), with its hint past ten favourites (FavoriteCountWarning). */
@Composable
fun LazyItemScope.FavoritesSectionHeader(favorites: List<Favorite<*>>) =
    FavoriteStationsSection(rememberUpdatedState(favoriteStations(favorites))).renderItem(this)

/**
 * The favourite stations (StationsSection: the departures card, a page per station with its next departures); a tap
 * hands the station, or a departure, to the map home (its SearchListener).
 */
@Composable
fun LazyItemScope.FavoriteDeparturesWidget(fragment: Fragment?, favorites: List<Favorite<*>>) =
    StationsSection(rememberUpdatedState(fragment), rememberUpdatedState(favoriteStations(favorites))).renderItem(this)

/** The stored favourite stations as the favourites section lists them. */
@Suppress("UNCHECKED_CAST")
private fun favoriteStations(favorites: List<Favorite<*>>): List<FavoriteItem> =
    favorites.filter { it.value is Station }.map { FavoriteItem(it as Favorite<Station>) }

/** The favourite's station, under the name the stations section reads. */
fun Favorite<Station>.getItem(): Station = value

/** The favourites the section's state holds (read in composition, so a change recomposes the reader). */
fun getFavoriteDepartures(favoritesState: State<List<FavoriteItem>>): List<FavoriteItem> = favoritesState.value

/** The tickets' header (TicketsTopBar); its action shows all tickets. */
@Composable
fun LazyItemScope.TicketsSectionHeader(showAllAction: ClickAction?) =
    TicketsTopBar(rememberUpdatedState(showAllAction)).renderItem(this)

/** An active ticket's card (LazyItemContent2); a tap opens it through the home's ticket actions. */
@Composable
fun LazyItemScope.TicketItem(ticket: Ticket, routeHomeViewModel: RouteHomeViewModel) =
    LazyItemContent2(listOf(ticket), routeHomeViewModel).content(this, 0)

@Composable
fun TripsSectionHeader() = SectionHeader(LocalContext.current.getString(R.string.tickets_trips_section_header_trips_title))

/** A saved trip; a tap opens its route, a long tap removes its bookmark. */
@Composable
fun TripItem(trip: Trip, tripsViewModel: TripsViewModel, backgroundColor: Color, listener: ItemClickListener<Trip>) {
    val route = trip.route
    ListRow(route?.label ?: "${route?.start?.name.orEmpty()} – ${route?.destination?.name.orEmpty()}", null, backgroundColor,
        { listener.onItemClick(trip) }, { tripsViewModel.deleteBookmark(trip) })
}

/** A saved connection (quick link); a tap searches its route, a long tap asks to refresh the links. */
@Composable
fun JourneyItem(journey: QuickLinkJourney, quickLinksViewModel: QuickLinksViewModel, backgroundColor: Color, routeHomeViewModel: RouteHomeViewModel) {
    ListRow(journey.item.label, journey.item.location?.name, backgroundColor,
        { routeHomeViewModel.onQuickLinkClicked(journey.item) }, { quickLinksViewModel.requestRefresh() })
}

/** Room under the list for the brand footer drawn over it while the list is at its top. */
@Composable
fun BrandingFooterPlaceholder(isListAtTop: Boolean, branding: MapFeature?) {
    Spacer(Modifier.height(if (!isListAtTop) 16.dp else if (branding?.properties?.regionName != null) 120.dp else 96.dp))
}

/** Builds the flow sequence sheet under the argument names the routing home gives. */
object FlowSequenceSheets {
    fun newInstance(flowSteps: List<*>, newFlowStep: app.flow2.FlowStep): at.mobility.ui.widget.FlowSequenceBottomSheet =
        at.mobility.ui.widget.FlowSequenceBottomSheet.Companion().newInstance(flowSteps, newFlowStep, null)
}
