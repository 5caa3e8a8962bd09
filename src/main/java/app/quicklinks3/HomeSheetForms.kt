package app.quicklinks3

import androidx.compose.runtime.State
import app.area.MapFeature
import app.cache.LoadedResource
import app.model.Favorite
import app.model.FavoriteInfo
import app.model.Named
import app.model.Station
import app.promotion.ShopProducts
import app.quicklink2.RouteStorage
import app.quicklinks.model.QuickLink
import app.quicklinks.model2.QuickLinksEnvelopeJson
import app.tickets.actions.TicketActionHandler
import app.tracking.TrackingEvent
import at.mobility.tickets.model.Ticket
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import ticketing.ShowAllAction

/** The favourite's item: the station, line or connection it stars. */
val Favorite<*>.data: Named
    get() = value

/** The station a station favourite stars. */
val Favorite<Station>.data: Station
    @JvmName("getStationData") get() = value

/** A favourite whose change is still being sent to the server. */
val FavoriteInfo.isActive: Boolean
    get() = inProgress

/** The home sheet lists favourites in the order they were made. */
val FavoriteInfo.sortKey: Date?
    get() = createdAt

/** The loaded value of a cached resource, null until one is there. */
val <T> LoadedResource<T>.data: T?
    get() = value

/** The stored quick links with their loading state, as the cache refreshes them. */
@Suppress("UNCHECKED_CAST")
fun RouteStorage.observeQuickLinks(): Flow<LoadedResource<QuickLinksEnvelopeJson>> =
    refreshFlow.map { it as LoadedResource<QuickLinksEnvelopeJson> }

/** What the event acts on: reported as its label. */
fun TrackingEvent.TrackingEventBuilder.target(target: String): TrackingEvent.TrackingEventBuilder =
    withLabel(target)

/** The home sheet's event streams as the other home version's subscribers call them (getters). */
fun QuickLinksViewModel.getQuickLinkEvents() = quickLinkEvents

fun RouteHomeViewModel.getTripSelections() = tripSelections

fun RouteHomeViewModel.getDirectionRequests() = directionRequests

fun RouteHomeViewModel.getFilterSelections() = filterSelections

/** Hands each queued value of the typed bus to [collector]. */
suspend fun <T> TypedEventBus<T>.collectEvents(collector: FlowCollector<T>) = events.collect(collector)

/* The routing home's slot classes (TicketsTopBar, ShowAllButton, LazyItemContent2, TicketDeselectAction): the states
 * they read and the view model's ticket actions under the names they call. */
fun getShowAllActionDisplay(state: State<ShowAllAction?>): ShowAllAction? = state.value

fun ShowAllAction.getTitle(): app.ticketing.Text = text

fun ShowAllAction.getOnClick(): (Unit) -> Unit = onClick

fun getShopProductsState(state: State<ShopProducts?>): ShopProducts? = state.value

fun RouteHomeViewModel.getTicketManager() = ticketManager

/** Opens the ticket through the home's ticket actions; [skipBookingDetails] as TicketActionHandler.handleTicket takes it. */
fun TicketActionHandler.setSelected(ticket: Ticket, skipBookingDetails: Boolean) = handleTicket(ticket, skipBookingDetails)

/** The profile button at the bottom left of the home: opens the settings menu (the app's flows name it). */
fun RouteHomeViewModel.openSettingsMenu() =
    handleEvent(app.flow5.ViewEvent.StartFlow((flowProvider as app.navigation.FlowProvider).settingsMenu()))

/**
 * The states the home's banner (HomeBannerContent) reads in composition: the branding zone, the quick link its search
 * card shows and the quick link selected (only whether there is one counts: the header then stands expanded).
 */
fun getBrandingInfo(brandingInfo: State<MapFeature?>): MapFeature? = brandingInfo.value

fun getRouteDetailsDisplay(routeDetailsDisplay: State<QuickLink?>): QuickLink? = routeDetailsDisplay.value

fun getRouteSelection(routeSelection: State<QuickLink?>): QuickLink? = routeSelection.value
