/*
 * Builds the routing home sheet, a Compose screen that gathers state from five view models into
 * one lazy list inside a sheet scaffold. A branding footer is drawn over the list, and a
 * stashed-flow banner sits in a bottom overlay. The route-home view model is scoped to the current
 * ViewModelStoreOwner and wired to two back handlers and a navigation-event collector. One effect
 * forwards dialog, screen and sheet requests to the latest fragment and relays place events.
 * Private helpers build the "show all" action, open the tickets bottom sheet, and open link
 * deeplinks.
 */
@file:JvmName("RoutingHomeScreenKt")

package app.quicklinks3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.assets.R
import app.browser.LinkOpener
import app.deeplink.DeeplinkResult
import app.design.R as DesignR
import app.flow2.FlowStep
import app.flow5.BackNavigation
import app.flow5.ViewEvent
import app.map.MapSheetState
import app.resources.ClickAction
import app.ticketing.UIImage
import app.resources.drawableImage
import app.resources.plainText
import app.resources.resourceText
import routing.compose.StashFlowBannerContainer
import app.steps.LocalFragment
import app.steps.LocalLinkOpener
import app.steps.LocalNavigator
import app.steps.interceptDeeplink
import app.theme.WegfinderColors
import app.tickets.step.TicketsStep
import app.tracking.Screen
import app.tracking.TrackingData
import app.trips.model.Trip
import app.ui.compose.BottomOverlay
import app.ui.compose.RegionalBrandFooter
import app.ui.compose.SheetScaffold
import app.ui.compose.StepBackHandler
import app.quicklinks3.FlowSequenceSheets as FlowSequenceBottomSheet
import kotlinx.coroutines.launch

@Composable
fun RoutingHomeScreen(
    mapSheetState: MapSheetState,
    modifier: Modifier = Modifier,
    routeHomeViewModel: RouteHomeViewModel = run {
        // Throws IllegalStateException with this message when the composition provides no owner,
        // so the screen cannot run without one.
        val owner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // An identity function, remembered so the same lambda instance is reused across
        // recompositions; the chosen extras pass through unchanged.
        val extrasProducer: (CreationExtras) -> CreationExtras = remember { { extras -> extras } }
        // Owners with a default factory supply their own creation extras; other owners get
        // CreationExtras.Empty.
        val stepViewModel = viewModel<RouteHomeViewModel>(
            viewModelStoreOwner = owner,
            extras = extrasProducer(
                if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
            ),
        )
        val navigator = LocalNavigator.current
        // The first handler has no target and is enabled while back is not disabled. The second
        // targets BackNavigation.close() and is enabled while close is not disabled.
        StepBackHandler({ !stepViewModel.isBackDisabled() }, null)
        StepBackHandler({ !stepViewModel.isCloseDisabled() }, BackNavigation.close())
        // Forwards the step's navigation events to the current navigator
        LaunchedEffect(stepViewModel, navigator) {
            // Keyed on both the view model and the navigator, so a new navigator cancels this
            // collection and starts a fresh one against it.
            stepViewModel.navigationEvents.collect { event -> navigator.navigate(event) }
        }
        stepViewModel
    },
    favoritesViewModel: FavoritesViewModel = viewModel(),
    tripsViewModel: TripsViewModel = viewModel(),
    quickLinksViewModel: QuickLinksViewModel = viewModel(),
    nearbyPlacesViewModel: NearbyPlacesViewModel = viewModel(),
) {
    val backgroundColor = WegfinderColors.sheetBackground
    // Long-lived collectors below read the fragment through this State, so they see the current
    // fragment rather than the one captured at first composition.
    val currentFragment = rememberUpdatedState(LocalFragment.current)
    val linkOpener = LocalLinkOpener.current
    val listState = rememberLazyListState()
    // Collected without an initial value, so the source must be a StateFlow and this starts from
    // its current value.
    val stashedFlow by routeHomeViewModel.stashedFlow.collectAsStateWithLifecycle()
    val nearbyPlaces by nearbyPlacesViewModel.nearbyPlaces.collectAsStateWithLifecycle(initialValue = null)
    // The same flow again, but starting at null until collection begins; only the header reads
    // this copy.
    val headerStashedFlow by routeHomeViewModel.stashedFlow.collectAsStateWithLifecycle(initialValue = null)
    val branding by routeHomeViewModel.branding.collectAsStateWithLifecycle()
    val shopInfo by routeHomeViewModel.shopInfo.collectAsStateWithLifecycle(initialValue = null)
    val shopProductGroups by routeHomeViewModel.shopProducts.collectAsStateWithLifecycle(initialValue = null)
    // Starts empty, so the tickets header stays hidden until the first emission.
    val tickets by routeHomeViewModel.tickets.collectAsStateWithLifecycle(initialValue = emptyList())
    // The remember key is the quickLinks holder itself, so the derived state is rebuilt only when
    // that holder object is replaced.
    val showAllAction by remember(routeHomeViewModel.quickLinks) {
        derivedStateOf { createShowAllAction(routeHomeViewModel, currentFragment) }
    }
    val favorites by favoritesViewModel.favorites.collectAsStateWithLifecycle()
    val trips by tripsViewModel.trips.collectAsStateWithLifecycle()
    // Not remembered, so a new listener is created on each recomposition; trip taps go to the
    // route-home view model, not the trips view model.
    val tripClickListener = object : ItemClickListener<Trip> {
        override fun onItemClick(item: Trip) {
            routeHomeViewModel.onTripClick(item)
        }
    }
    // 50 dp in pixels for the current density, for example 150 px at density 3. The connection
    // below is remembered without a key, so it keeps the first value.
    val nestedScrollThresholdPx = with(LocalDensity.current) { 50.dp.toPx() }
    val nestedScrollConnection = remember { SheetNestedScrollConnection(nestedScrollThresholdPx) }
    val journeys by quickLinksViewModel.journeys.collectAsStateWithLifecycle()

    // Link results are opened and reported as handled; every other deeplink result is left alone.
    interceptDeeplink { deeplink -> handleDeeplink(linkOpener, deeplink) }

    // Keyed on Unit, so this runs once while the screen stays composed. The six child coroutines
    // run side by side and are cancelled together when it leaves.
    LaunchedEffect(Unit) {
        launch {
            // A request that arrives while no fragment is available is dropped, not queued. The
            // same holds for screen, sheet and place-action requests below.
            routeHomeViewModel.dialogRequests.collect { request ->
                currentFragment.value?.let { fragment -> request.show(fragment) }
            }
        }
        launch {
            routeHomeViewModel.screenRequests.collect { request ->
                currentFragment.value?.let { fragment -> request.show(fragment) }
            }
        }
        launch {
            routeHomeViewModel.sheetRequests.collect { request ->
                currentFragment.value?.let { fragment -> request.show(fragment) }
            }
        }
        launch {
            // Each selection goes straight to the route-home view model, which needs no fragment.
            nearbyPlacesViewModel.selectedPlace.collect { place -> routeHomeViewModel.onPlaceSelected(place) }
        }
        launch {
            // A quick link tapped in the header searches its route.
            ActionSubscriber(quickLinksViewModel, routeHomeViewModel)()
        }
        launch {
            nearbyPlacesViewModel.placeActions.collect { action ->
                currentFragment.value?.let { fragment -> routeHomeViewModel.onPlaceAction(action, fragment) }
            }
        }
    }

    // The branding footer is only visible while the list is scrolled to the top
    val isListAtTop by remember { derivedStateOf { !listState.canScrollBackward } }

    // Rebuilt on every recomposition and passed as the scaffold's first argument.
    val trackingData = TrackingData(Screen("route"), "route")
    // Positional lambdas are, in order, the header, the content (its parameter unused) and the
    // footer.
    SheetScaffold(
        trackingData,
        { RoutingSheetHeader() },
        { _ ->
            Box(modifier = Modifier.fillMaxWidth().fillMaxHeight()) {
                // Every item has a fixed or id-based key, so the lazy list keeps item state when
                // sections appear or disappear.
                LazyColumn(state = listState) {
                    item(key = "top_spacer") { Spacer(Modifier.height(16.dp)) }
                    item(key = "routing_header") {
                        RoutingHeader(
                            nearbyPlacesViewModel,
                            routeHomeViewModel,
                            branding,
                            nearbyPlaces,
                            headerStashedFlow,
                        )
                    }
                    item(key = "filters_section_header") { FiltersSectionHeader() }
                    item(key = "route_filters") { RouteFilters(routeHomeViewModel) }
                    // Only the first product group is shown. The section is skipped when there are
                    // no groups or the first group has no products.
                    val shopProductGroup = shopProductGroups?.firstOrNull()
                    shopProductGroup?.products?.takeIf { it.isNotEmpty() }?.let { products ->
                        item(key = "shop_products_section_header") {
                            ShopProductsHeader(shopProductGroup, shopInfo, routeHomeViewModel)
                        }
                        item(key = "shop_products") { ShopProductsRow(products, routeHomeViewModel) }
                    }
                    if (favorites.isNotEmpty()) {
                        item(key = "favorite_section_header") { FavoritesSectionHeader(favorites) }
                        item(key = "favorite_departures_widget") {
                            // Reads the fragment at composition time, so it may be null.
                            FavoriteDeparturesWidget(currentFragment.value, favorites)
                        }
                    }
                    // The header depends on tickets being non-empty, but the items call below runs
                    // in every case and adds nothing for an empty list.
                    if (tickets.isNotEmpty()) {
                        item(key = "ticket_item_section_header") { TicketsSectionHeader(showAllAction) }
                    }
                    // The "ticket_" prefix keeps ticket keys apart from the fixed string keys and
                    // other item keys in the same list.
                    items(tickets, key = { "ticket_" + it.id }) { ticket ->
                        TicketItem(ticket, routeHomeViewModel)
                    }
                    // One header covers both lists, so it shows when either has entries.
                    if (trips.isNotEmpty() || journeys.isNotEmpty()) {
                        item(key = "trips_section_header") { TripsSectionHeader() }
                    }
                    items(trips, key = { it.id }) { trip ->
                        TripItem(trip, tripsViewModel, backgroundColor, tripClickListener)
                    }
                    items(journeys, key = { it.item.id }) { journey ->
                        JourneyItem(journey, quickLinksViewModel, backgroundColor, routeHomeViewModel)
                    }
                    // Receives the same at-top flag as the overlaid footer.
                    item(key = "branding_footer") { BrandingFooterPlaceholder(isListAtTop, branding) }
                }
                // Drawn over the list, anchored to the bottom. Alpha hides it when scrolled
                // instead of removing it, so it keeps its place in the layout. The region name is
                // null while branding is null.
                RegionalBrandFooter(
                    resourceText(R.string.branding_claim_default),
                    drawableImage(R.drawable.wegfinder_logo_icon_only, DesignR.color.grey_blue, UIImage.ColorMode.TINT),
                    Modifier
                        .graphicsLayer { alpha = if (isListAtTop) 1.0f else 0.0f }
                        .align(Alignment.BottomCenter),
                    plainText(branding?.properties?.regionName),
                )
            }
        },
        { RoutingSheetFooter() },
        modifier.nestedScroll(nestedScrollConnection),
        backgroundColor = backgroundColor,
        isDismissible = false,
    )
    // Placed outside the scaffold. The banner reads canScrollBackward directly, which gives the
    // same value as isListAtTop.
    BottomOverlay {
        // The banner receives the same at-top flag as the footer; the profile button opens the
        // settings menu.
        StashFlowBannerContainer(
            !listState.canScrollBackward,
            stashedFlow,
            { routeHomeViewModel.openSettingsMenu() },
            { stashedFlow?.let { routeHomeViewModel.resumeStashedFlow(it) } },
            Modifier.navigationBarsPadding(),
        )
    }
}

/**
 * Returns an action only with more than three quick links; for example, four links give the action
 * and three give null.
 */
private fun createShowAllAction(
    routeHomeViewModel: RouteHomeViewModel,
    currentFragment: State<Fragment?>,
): ClickAction? =
    if (routeHomeViewModel.quickLinks.value.size > 3) {
        ClickAction(resourceText(R.string.action_show_all)) { showBottomSheet(currentFragment, it) }
    } else null

/**
 * The click argument is ignored. Nothing happens when there is no fragment or no parent fragment
 * manager. Otherwise the sheet opens with a single TicketsStep at FlowStep.DEFAULT.
 */
private fun showBottomSheet(
    currentFragment: State<Fragment?>,
    action: Unit
) {
    currentFragment.value?.parentFragmentManager?.let { manager ->
        FlowSequenceBottomSheet.newInstance(
            flowSteps = listOf(TicketsStep()),
            newFlowStep = FlowStep.DEFAULT
        ).show(manager)
    }
}

/**
 * Returns true for every LinkResult, whether or not an opener is available to open it; every other
 * result returns false.
 */
private fun handleDeeplink(
    linkOpener: LinkOpener?,
    deeplink: DeeplinkResult
): Boolean {
    return if (deeplink is DeeplinkResult.LinkResult) {
        linkOpener?.openLink(deeplink.url, deeplink.title)
        true
    } else {
        false
    }
}
