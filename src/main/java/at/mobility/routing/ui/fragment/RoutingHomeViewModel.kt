/*
 * Backs the routing home screen. It turns listener callbacks and public click methods into
 * one-shot events (route search, filter selection, query text), navigation events and analytics.
 * Filters come from filtersDataSource through stateProperty and are looked up by id. Lookups
 * return early while filters is null or when no id matches. Stash info, active tickets and
 * branding zones only reach their holders once bind has subscribed. Search, favorite and quick
 * link clicks all feed the same route search holder as a pair of parameters and a favorite flag.
 */
package at.mobility.routing.ui.fragment

import androidx.lifecycle.v_2
import at.mobility.core.action.ScanAction
import at.mobility.core.data.model.Direction
import at.mobility.core.data.model.RouteSearchParameters
import at.mobility.core.filter.Filter
import at.mobility.mapkit.model.BrandingZoneProperties
import at.mobility.quicklinks.model.QuickLink
import at.mobility.routing.trips.model.Trip
import at.mobility.shared_screens.flows.SharedScreenFlows
import at.mobility.tickets.model.Ticket
import at.mobility.ui.epoxyModel.stateProperty
import b5.StashedFlowManager
import f5.Config
import f6.FiltersDataSource
import h5.Analytics
import h7.applySchedulers
import h7.withDisposables
import i5.Optional
import i5.SingleLiveEvent
import io.reactivex.Observable
import j5.BaseViewModel
import java.util.concurrent.TimeUnit
import k6.StashedFlow
import ni.Navigation
import ni.resumeFlow
import ni.startFlow
import q9.BrandingZonesManager
import qd.RoutingHomeListener
import sd.RoutingHomeIntents
import ut.Timestamp
import w9.MapFeature
import xp.b_2
import yh.TicketManager

internal class RoutingHomeViewModel(
    private val analytics: Analytics,
    private val stashedFlowManager: StashedFlowManager,
    ticketManagerFactory: TicketManager.Factory,
    private val brandingZonesManager: BrandingZonesManager,
    filtersDataSource: FiltersDataSource,
    private val config: Config
) : BaseViewModel<RoutingHomeIntents>(), RoutingHomeListener {

    /**
     * Created with the key "route". This one instance serves intent binding, active tickets, load
     * and refresh, and ticketManagerProperty exposes it.
     */
    private val ticketManager = (ticketManagerFactory.create("route"))
    val ticketManagerProperty: TicketManager
        get() = ticketManager

    private val brandingZonesLiveData = v_2<Optional<MapFeature<BrandingZoneProperties>>>()
    val brandingZones: v_2<Optional<MapFeature<BrandingZoneProperties>>>
        get() = brandingZonesLiveData

    /**
     * The Boolean is the favorite flag. It is false from onSearchClicked and true from
     * onFavoriteClicked and from quick links.
     */
    private val routeSearchLiveData = SingleLiveEvent<Pair<RouteSearchParameters, Boolean>>()
    val routeSearchEvents: SingleLiveEvent<Pair<RouteSearchParameters, Boolean>>
        get() = routeSearchLiveData

    private val filterLiveData = SingleLiveEvent<Filter>()
    val filterSelection: SingleLiveEvent<Filter>
        get() = filterLiveData

    private val quickLinkEvents = SingleLiveEvent<Unit>()
    val clearEvents: SingleLiveEvent<Unit>
        get() = quickLinkEvents

    private val queryLiveData = SingleLiveEvent<String>()
    val queryText: SingleLiveEvent<String>
        get() = queryLiveData

    private val activeTicketsLiveData = v_2<List<Ticket>>()
    val activeTickets: v_2<List<Ticket>>
        get() = activeTicketsLiveData

    /**
     * This can be null, which is why every lookup below uses ?. and returns early.
     */
    private val filters by stateProperty(filtersDataSource.filters)

    val openEvents = SingleLiveEvent<Unit>()

    private val stashInfoLiveData = SingleLiveEvent<Optional<StashedFlow>>()
    val stashInfo: SingleLiveEvent<Optional<StashedFlow>>
        get() = stashInfoLiveData

    override fun onQrScanClicked() {
        // Always uses the filter with id "nearby", whichever filter the user selected. Nothing is
        // navigated if that filter or its qrScan is missing.
        val filter = filters?.firstOrNull { it.id == "nearby" } ?: return
        val qrScan = filter.qrScan ?: return
        // The title and the headline both take qrScan.headline. The subtitle carries qrScan.url.
        val action = ScanAction(
            title = qrScan.headline,
            trackingName = "routing_qr_scan",
            headline = qrScan.headline,
            supportedProviders = qrScan.supportedProviders,
            subtitle = qrScan.url
        )
        sendEvent(Navigation.Scan(action))
    }

    override fun onFilterClicked(filterId: String) {
        val filter = filters?.firstOrNull { it.id == filterId } ?: return
        filterLiveData.l(filter)
        // The filter id is part of the event name, so each filter counts as its own event. Unlike
        // the other events here, this one goes through sendOncePer with a 30 minute window.
        analytics
            .event("routing home filter selected $filterId")
            .category("nearby")
            .source("nearby")
            .sendOncePer(30, TimeUnit.MINUTES)
    }

    override fun onBrandingZoneClicked(brandingZone: MapFeature<BrandingZoneProperties>) {
        // Branding zones without genericUi do nothing. Otherwise a GenericUI flow starts with that
        // single item.
        val data = brandingZone.properties.genericUi ?: return
        startFlow(
            SharedScreenFlows.GenericUI(listOf(data))
        )
    }

    override fun onSearchClicked() {
        // Empty parameters with favorite false start a fresh search. searchRoute also sends
        // route_search_start_home.
        searchRoute(RouteSearchParameters.empty(), false)
    }

    fun onFavoriteClicked(direction: Direction) {
        // This path sends two analytics events: route_search_start_home from searchRoute, then
        // "favorite connection clicked".
        searchRoute(direction.toRouteSearchParameters(), true)
        analytics
            .event("favorite connection clicked")
            .category("route")
            .source("route")
            .send()
    }

    fun onQuickLinkClicked(quickLink: QuickLink) {
        trackQuickLink(quickLink)
    }

    /**
     * Each call tracks a screen view and builds a new set of the four subscriptions below, handed
     * to withDisposables.
     */
    override fun bind(intents: RoutingHomeIntents) = run {
        analyticsTrackScreenView()
        b_2().withDisposables(
            observeStashInfo(),
            observeIntents(intents),
            retrieveActiveTickets(),
            observeBrandingZones()
        )
    }

    /**
     * Bypasses searchRoute, so quick links never send route_search_start_home, only "quicklink
     * clicked".
     */
    private fun trackQuickLink(quickLink: QuickLink) {
        val params = quickLink.toRouteSearchParameters()
        val favorite = true
        val pair = Pair(params, favorite)
        routeSearchLiveData.l(pair)
        analytics
            .event("quicklink clicked")
            .category("route")
            .source("route")
            .send()
    }

    private fun searchRoute(searchParameters: RouteSearchParameters, favorite: Boolean) {
        val pair = Pair(searchParameters, favorite)
        routeSearchLiveData.l(pair)
        analyticsTrackSearchStart()
    }

    fun onTripClicked(trip: Trip) {
        // The trip's journeyId is what gets emitted as query text.
        setQuery(trip.journeyId)
        analytics
            .event("trip clicked")
            .category("route")
            .source("route")
            .send()
    }

    private fun setQuery(query: String) {
        queryLiveData.o(query)
    }

    fun onStashedFlowClicked(stashedFlow: StashedFlow) {
        // Passes this view model along with the flow so resumeFlow has it as context.
        stashedFlowManager.resumeFlow(stashedFlow, this)
    }

    private fun analyticsTrackSearchStart() {
        analytics
            .event("route_search_start_home")
            .category("route")
            .source("route")
            .send()
    }

    private fun analyticsTrackScreenView() {
        analytics.screenView("route").track()
    }

    /**
     * Every item the ticket manager hands to the callback is forwarded to sendEvent.
     */
    private fun observeIntents(intents: RoutingHomeIntents) = ticketManager.bind(intents) { sendEvent(it) }

    private fun observeBrandingZones() = brandingZonesManager.brandingZones()
        .doOnNext { brandingZonesLiveData.l(it) }
        .subscribe()

    /**
     * switchMap drops the previous minute timer whenever a new list arrives. For example, a list
     * that arrives at 0:30 is emitted at once by startWith, then again at 1:30, 2:30 and so on
     * until the next list replaces it.
     */
    private fun retrieveActiveTickets() = ticketManager.activeTickets()
        .switchMap { tickets ->
            // Re-emit the same tickets every minute to re-check their validity
            Observable
                .interval(1, TimeUnit.MINUTES)
                .applySchedulers()
                .map { tickets }
                .doOnNext {
                    // Asks the ticket manager for a refresh whenever at least one ticket has a
                    // validUntil, still valid or expired, so expired tickets leave the list even
                    // when no valid one is left. Tickets with no validUntil never trigger it. With
                    // an empty list nothing is refreshed and the empty list is still emitted each
                    // minute.
                    if (it.any { ticket -> ticket.validUntil != null })
                        ticketManager.refresh(true)
                }
                .startWith(tickets)
        }
        .doOnNext(activeTicketsLiveData::l)
        .doOnSubscribe { ticketManager.load() }
        .subscribe()

    /**
     * Each stash emission is unwrapped with orNull and passed on as a new Optional.
     */
    private fun observeStashInfo() = stashedFlowManager.stashInfo()
        .doOnNext {
            val stashedFlow = it.orNull()
            stashInfoLiveData.l(Optional.of(stashedFlow))
        }
        .subscribe()

}
