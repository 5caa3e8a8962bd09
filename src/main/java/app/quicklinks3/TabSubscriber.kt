/*
 * Collects trip selections and passes each OpenRouteData to a collector that finds a
 * SearchListener, starting from the current fragment.
 */
package app.quicklinks3

import androidx.compose.runtime.State
import androidx.fragment.app.Fragment

/**
 * Collects from `routeHomeViewModel.getTripSelections()` and invokes [TabEventCollector].
 */
internal class TabSubscriber(
    private val routeHomeViewModel: RouteHomeViewModel,
    private val state: State<Fragment?>
) {
    suspend operator fun invoke() {
        routeHomeViewModel.getTripSelections().collectEvents(TabEventCollector(state))
    }
}
