/*
 * Renders the routing tab header as a lazy list item. It reads branding, route-details link data
 * and the route selection from three Compose State holders, then passes them with both view models
 * to the shared header composable.
 */
package app.quicklinks3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.area.MapFeature
import app.quicklinks.model.QuickLink
import routing.compose.routingTabHeaderContent

/**
 * LazyColumn item that displays the routing tab header banner.
 */
internal class HomeBannerContent(
    private val quickLinksViewModel: QuickLinksViewModel,
    private val routeHomeViewModel: RouteHomeViewModel,
    private val brandingInfo: State<MapFeature?>,
    private val routeDetailsDisplay: State<QuickLink?>,
    private val routeSelection: State<QuickLink?>
) {
    @Composable
    fun renderBanner(scope: LazyItemScope) {
        val branding = getBrandingInfo(brandingInfo)
        val linkData = getRouteDetailsDisplay(routeDetailsDisplay)
        // Only presence matters here: any non-null selection shows the route selection, and null
        // hides it.
        val hasRouteSelection = getRouteSelection(routeSelection) != null
        // The quick links view model is passed twice, once as the view model and once as the quick
        // links listener.
        routingTabHeaderContent(
            branding = branding,
            linkData = linkData,
            quickLinksViewModel = quickLinksViewModel,
            quickLinksListener = quickLinksViewModel,
            routeHomeViewModel = routeHomeViewModel,
            showRouteSelection = hasRouteSelection
        )
    }
}
