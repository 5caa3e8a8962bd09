package app.quicklinks3

/**
 * Subscribes to quick link actions from `getQuickLinkEvents()` and forwards them to the route-home view model.
 */
internal class ActionSubscriber(
    private val quickLinksViewModel: QuickLinksViewModel,
    private val routeHomeViewModel: RouteHomeViewModel
) {
    /**
     * Suspends while quick link events are collected and hands each to the route-home view model.
     */
    suspend operator fun invoke() {
        quickLinksViewModel.getQuickLinkEvents()
            .collectEvents(ActionCollector(routeHomeViewModel))
    }
}
