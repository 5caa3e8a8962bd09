package app.quicklinks3

import androidx.compose.runtime.State
import androidx.fragment.app.Fragment

/**
 * Subscribes to filter selection events and forwards them to the appropriate fragment.
 */
internal class RouteSheetSubscriber(
    private val routeHomeViewModel: RouteHomeViewModel,
    private val state: State<Fragment?>
) {
    /**
     * Suspends for as long as the filter selection stream is collected; each event is routed
     * through the current fragment state.
     */
    suspend operator fun invoke() {
        routeHomeViewModel.getFilterSelections().collectEvents(SheetEventCollector(state))
    }
}
