/*
 * Forwards each QuickLink emitted by a flow directly to the route-home view model's click handler,
 * without filtering or transforming it.
 */
package app.quicklinks3

import app.quicklinks.model.QuickLink
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that forwards QuickLink to [RouteHomeViewModel.onQuickLinkClicked].
 */
internal class ActionCollector(
    private val routeHomeViewModel: RouteHomeViewModel
) : FlowCollector<QuickLink> {
    override suspend fun emit(value: QuickLink) {
        routeHomeViewModel.onQuickLinkClicked(value)
    }
}
