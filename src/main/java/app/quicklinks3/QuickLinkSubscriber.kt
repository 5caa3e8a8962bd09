package app.quicklinks3

import androidx.compose.runtime.State
import androidx.fragment.app.Fragment

/**
 * Subscribes to a shared Unit event stream and handles "open quick links sheet".
 */
internal class QuickLinkSubscriber(
    private val quickLinksViewModel: QuickLinksViewModel,
    private val routeHomeViewModel: RouteHomeViewModel,
    private val state: State<Fragment?>
) {
    /**
     * Each refresh event tracks analytics and opens the add-quick-link sheet.
     */
    suspend operator fun invoke() {
        quickLinksViewModel.getRefreshEvents()
            .collectEvents(QuickLinkCollector(routeHomeViewModel, state))
    }
}
