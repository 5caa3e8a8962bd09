package routing.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.area.MapFeature
import app.quicklinks.model.QuickLink
import app.quicklinks2.QuickLinkCallbacks

/**
 * The routing tab header ([RoutingTabHeaderKt.RoutingTabHeader]) under the name and arguments the home's banner
 * (app.quicklinks3.HomeBannerContent) calls it by: the zone's branding, the quick link on the search card, the quick
 * links' listeners (a tap without a quick link asks for one, with one opens it), the home's actions (search, scan,
 * branding) and whether it stands expanded; the modifier is left at its default (defaults bit 0).
 */
@Composable
fun routingTabHeaderContent(
    branding: MapFeature?,
    linkData: QuickLink?,
    quickLinksViewModel: QuickLinkCallbacks,
    quickLinksListener: QuickLinkCallbacks,
    routeHomeViewModel: StashFlowCallbacks,
    showRouteSelection: Boolean,
) = RoutingTabHeaderKt.RoutingTabHeader(
    Modifier, branding, linkData, quickLinksViewModel, quickLinksListener, routeHomeViewModel, showRouteSelection,
    currentComposer, 0, 1,
)
