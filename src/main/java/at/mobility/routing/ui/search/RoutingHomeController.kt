/*
 * Builds the routing home screen as an Epoxy list and rebuilds it whenever one of its inputs
 * changes. Each setter replaces one stored value and schedules a rebuild. Each rebuild then emits
 * models in a fixed order: an optional banner placeholder, the search input, a spacer, a headline
 * and a filter bar, then sections for active tickets, favorite stations, and trips followed by
 * saved connections. Clicks and deletes are not handled here; they go straight to the callbacks
 * and action objects passed into the constructor.
 */
package at.mobility.routing.ui.search

import abtest.AbTests
import actions.ClickListener
import actions.SectionAction
import android.content.Context
import android.text.TextUtils
import at.mobility.core.data.model.Direction
import at.mobility.core.data.model.Favorite
import at.mobility.core.data.model.Station
import at.mobility.core.data.remote.AddressType
import at.mobility.core.data.remote.Status
import at.mobility.mapkit.model.BrandingZoneProperties
import at.mobility.quicklinks.model.QuickLink
import at.mobility.resources.util.UIImageFactory
import at.mobility.resources.util.UIText
import at.mobility.resources.util.UITextFactory
import at.mobility.routing.trips.model.Trip
import at.mobility.tickets.model.Ticket
import at.mobility.ui.R
import at.mobility.ui.epoxyModel.FlowBannerPlaceholderModel
import at.mobility.ui.epoxyModel.RouteModel
import at.mobility.ui.epoxyModel.SearchFiltersHeaderModel
import at.mobility.ui.epoxyModel.SpaceModel
import at.mobility.ui.epoxyModel.SpaceSize
import at.mobility.ui.epoxyModel.StationModel
import at.mobility.ui.util.buildSections
import at.mobility.ui.util.connectionKind
import branding.Branding
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.composableInterop
import connection.ConnectionType
import filterbar.FilterBar
import filtermapper.FilterMapper
import formatting.Dates
import formatting.Durations
import formatting.Formatter
import formatting.ResourceProvider
import formatting.TextAppearance
import quicklink.AddQuickLinkAction
import quicklink.QuickLinkActions
import resource.Resource
import routesearch.RouteSearchInput
import routesearch.RouteSearchInputActions
import stash.StashInfo
import station.StationActions
import stationitem.StationItem
import theme.TextStyle
import ticketcard.ticketItem
import ticketclick.TicketClickListener
import res.R as ResR
import theme.R as ThemeR

/**
 * Receives every user interaction target up front, so list items only capture references and never
 * hold screen state. The three public callbacks are invoked directly from item click and delete
 * handlers.
 */
class RoutingHomeController(
    private val connectionActions: ItemAction<Favorite<Direction>>,
    private val tripActions: ItemAction<Trip>,
    private val quickLinkActions: QuickLinkActions,
    private val addQuickLinkAction: AddQuickLinkAction,
    private val stationActions: StationActions,
    private val routeSearchInputActions: RouteSearchInputActions,
    private val onTicketClickListener: TicketClickListener,
    private val onShowAllTicketAction: (Context) -> Unit,
    val onStationClicked: (StationItem) -> Unit,
    private val abTests: AbTests,
    private val provider: ResourceProvider,
    val onDeleteTripAction: (Trip) -> Unit,
    val onDeleteRouteAction: (Favorite<Direction>) -> Unit,
) : EpoxyController() {
    private var connections: List<Favorite<Direction>> = emptyList()
    private var stations: List<StationItem> = emptyList()
    private var trips: List<Trip> = emptyList()
    /**
     * Stays null until setStashInfo is first called. Only whether it carries data matters, because
     * that alone decides whether the banner placeholder is emitted.
     */
    private var stashInfo: Resource<StashInfo>? = null
    private var activeTickets: List<Ticket> = emptyList()
    private var locationAvailable = false
    /**
     * Holds only the data part of the branding resource, so it is null both before setBranding and
     * whenever the resource has no data.
     */
    private var brandingZone: Branding<BrandingZoneProperties>? = null
    private var searchQuickLink: QuickLink? = null

    /**
     * Every field is first copied into a local, so one build pass reads a single consistent set of
     * values even if a setter replaces a field while models are being created.
     */
    override fun buildModels() {
        val connections = connections
        val stations = stations
        val trips = trips
        val searchQuickLink = searchQuickLink
        val activeTickets = activeTickets
        val stashInfo = stashInfo
        val brandingZone = brandingZone
        val connectionActions = connectionActions
        val tripActions = tripActions
        val quickLinkActions = quickLinkActions
        val addQuickLinkAction = addQuickLinkAction
        val routeSearchInputActions = routeSearchInputActions
        val onTicketClickListener = onTicketClickListener
        val stationActions = stationActions
        val abTests = abTests
        // Reserve room for the flow banner while stash info is present
        if (stashInfo?.dataOrNull() != null) {
            // The placeholder has a fixed height and draws no banner itself; it only keeps the top
            // of the list clear by that amount.
            FlowBannerPlaceholderModel()
                .id("Flow_banner_placeholder")
                .height(R.dimen.flow_banner_placeholder_height)
                .also { add(it) }
        }
        // The branding and quick link are passed as extra keys, with null replaced by an empty
        // string, so the interop model is treated as changed and rebound when either value
        // changes.
        composableInterop("input", brandingZone ?: "", searchQuickLink ?: "") {
            RouteSearchInput(
                branding = brandingZone,
                quickLink = searchQuickLink,
                addQuickLinkAction = addQuickLinkAction,
                quickLinkActions = quickLinkActions,
                routeSearchInputActions = routeSearchInputActions,
            )
        }

        // At most three tickets are listed; more are reachable through the show-all action
        val ticketLast3 = activeTickets.subList(0, activeTickets.size.coerceAtMost(3))
        // The action only appears when tickets are actually hidden, so exactly three tickets show
        // no show-all link.
        val showMoreAction =
            if (activeTickets.size > 3) SectionAction(UIText.ResourceWithPlaceholder(ResR.string.action_show_all), onShowAllTicketAction) else null
        SpaceModel()
            .id("route_search_tickets_top_space")
            .size(SpaceSize.MEDIUM)
            .also { add(it) }
        SearchFiltersHeaderModel()
            .id("Search_filters_header")
            .style(TextStyle.PageTitleStrong)
            .title(UIText.ResourceWithPlaceholder(ResR.string.teaser_headline))
            .also { add(it) }
        // The filter items depend on the A/B test variant. Tapping one passes the item to
        // onSearchTextChanged, so a filter acts like typed search text rather than a separate
        // filter state.
        composableInterop("Search_filters") {
            val filterItems = FilterMapper.map(abTests.filterVariant()) { item ->
                routeSearchInputActions.onSearchTextChanged(item)
            }
            FilterBar(
                data = filterItems
            )
        }
        // Sections are declared in display order: tickets, favorite stations, then trips and
        // connections.
        buildSections {
            section(
                key = "route_search_tickets",
                title = UITextFactory.resource(ResR.string.settings_label_tickets),
                viewAction = null,
                sectionAction = showMoreAction,
                data = ticketLast3,
                textStyle = TextStyle.PageTitleStrong,
            ) { ticket ->
                ticketItem(ticket) {
                    // Ticket clicks go to the listener with the ticket itself. The Context-based
                    // show-all action is only used by the section header.
                    onTicketClickListener.onTicketClicked(ticket)
                }
            }
            // Each station item must wrap a Station in its favorite, because the cast below fails
            // for any other value type.
            section(
                key = "favorite_stations",
                title = UITextFactory.resource(ResR.string.location_search_section_title_favorite_stations),
                data = stations,
                textStyle = TextStyle.PageTitleStrong,
            ) { model ->
                val station = model.favorite.value as Station
                // The station identifier is the model id, so it must be unique across the list for
                // Epoxy to diff correctly.
                StationModel()
                    .id(station.identifier)
                    .transportTypes(station.transportTypes)
                    .favoriteEnabled(true)
                    .addressType(AddressType.STATION)
                    .name(station.name)
                    .subtitle(Formatter.format(model.extraInfo))
                    .onFavoriteClick { stationActions.toggleFavorite(model.favorite) }
                    .statusActive(station.status == null || station.status == Status.ACTIVE)
                    .onClick { onStationClicked(model) }
                    .divider(false)
                    .also { add(it) }
            }
            section(
                key = "trips_and_connections",
                titleTextOrResource = UITextFactory.resource(ResR.string.list_trips_routes),
                textStyle = TextStyle.PageTitleStrong,
            ) {

                // Trips are added before saved connections within the same section. A missing
                // duration counts as 0; if formatDuration returns null, the row has no subtitle.
                trips.forEach { trip ->
                    val durationInfo = Durations.formatDuration(trip.duration ?: 0)?.let { duration ->
                        UIText.Computed { context: Context ->
                            val durationText = UIText.FormattedResource(
                                ResR.string.route_suggestions_trip_duration_format,
                                duration,
                            )
                            // The subtitle is computed at render time with a Context. It has two
                            // lines: the formatted duration, then the start time parsed, converted
                            // to local time and formatted.
                            val departureString = Durations.timeFormatter().format(Dates.toLocal(Dates.parse(trip.startDateTime)))
                            "${durationText.toPlainString(context)}\n$departureString"
                        }
                    }

                    // The trip id is the model id, so two trips sharing an id would collide when
                    // the list is diffed.
                    RouteModel()
                        .id(trip.tripId)
                        .kind(connectionKind(ConnectionType.INTERNAL))
                        .title(UITextFactory.text(trip.route.destination.name))
                        .subtitle(durationInfo)
                        .textAppearance(
                            TextAppearance(
                                TextStyle.LabelSmallAndroidLeft,
                            )
                        )
                        .background(ThemeR.color.transparent)
                        .onClick(object : ClickListener {
                            override fun onClicked() {
                                // Tapping a row opens the trip through the action object. Deleting
                                // it goes through the separate onDeleteTripAction callback.
                                tripActions.onItemClick(trip)
                            }
                        })
                        .selectable(true)
                        .onDelete {
                            // The delete callback only reports the trip. This controller does not
                            // remove it from the list itself; a later setTrips call does.
                            onDeleteTripAction(trip)
                        }
                        .icon(UIImageFactory.drawable(ResR.drawable.tertiary_trip))
                        .also { add(it) }
                }
                // The connection label serves as the model id, so two saved connections with the
                // same label would produce duplicate ids.
                connections.forEach { connection ->
                    RouteModel()
                        .id(connection.value.label)
                        .kind(connectionKind(ConnectionType.INTERNAL))
                        .title(
                            connection.value.from?.name?.let { UITextFactory.text(it) }
                                ?: UITextFactory.resource(ResR.string.current_location),
                        )
                        .subtitle(
                            connection.value.to?.name?.let { UITextFactory.text(it) }
                                ?: UITextFactory.resource(ResR.string.current_location),
                        )
                        .textAppearance(
                            TextAppearance(
                                TextStyle.RegularTextVerticalCenteredSingleLine,
                                TextUtils.TruncateAt.END,
                            ),
                        )
                        .selectable(true)
                        .onDelete { onDeleteRouteAction(connection) }
                        .background(ThemeR.color.transparent)
                        .onClick(object : ClickListener {
                            override fun onClicked() {
                                // A missing origin or destination name is displayed as the
                                // current-location text, which is why both title and subtitle fall
                                // back to the same string.
                                connectionActions.onItemClick(connection)
                            }
                        })
                        .icon(UIImageFactory.drawable(ResR.drawable.tertiary_pre_filled))
                        .also { add(it) }
                }
            }
        }
    }

    /**
     * Each setter replaces its stored value wholesale and calls requestModelBuild, which schedules
     * a rebuild rather than building inline. Several setters called in a row therefore feed into a
     * rebuild that reads all of their values.
     */
    fun setActiveTickets(tickets: List<Ticket>) {
        activeTickets = tickets
        requestModelBuild()
    }

    fun setBranding(brandingZone: Resource<Branding<BrandingZoneProperties>>) {
        // Only the data is kept, so a loading or failed branding resource clears the branding
        // shown in the search input.
        this.brandingZone = brandingZone.dataOrNull()
        requestModelBuild()
    }

    fun setConnections(connections: List<Favorite<Direction>>) {
        // The list is replaced as given. Order and duplicate labels carry straight through to the
        // rows built from it.
        this.connections = connections
        requestModelBuild()
    }

    fun setLocationAvailable(locationAvailable: Boolean) {
        this.locationAvailable = locationAvailable
        requestModelBuild()
    }

    fun setSearchQuickLink(searchQuickLink: QuickLink?) {
        this.searchQuickLink = searchQuickLink
        requestModelBuild()
    }

    /**
     * The whole resource is stored. buildModels later decides from dataOrNull whether the banner
     * space is reserved.
     */
    fun setStashInfo(stashInfo: Resource<StashInfo>) {
        this.stashInfo = stashInfo
        requestModelBuild()
    }

    /**
     * The stations list must be replaced as a whole to change the favorite stations section;
     * changing items inside the old list does not schedule a rebuild.
     */
    fun setStations(stations: List<StationItem>) {
        this.stations = stations
        requestModelBuild()
    }

    fun setTrips(trips: List<Trip>) {
        this.trips = trips
        requestModelBuild()
    }
}
