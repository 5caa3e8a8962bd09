/*
 * Collects direction requests, each a stop and flag pair, and forwards them to a collector that
 * delivers them to a SearchListener.
 */
package app.quicklinks3

import androidx.compose.runtime.State
import androidx.fragment.app.Fragment

/**
 * Subscribe to directionRequests and forward to [ToggleStateCollector].
 */
internal class ToggleSubscriber(
    private val routeHomeViewModel: RouteHomeViewModel,
    private val state: State<Fragment?>
) {
    suspend operator fun invoke() {
        routeHomeViewModel.getDirectionRequests().collectEvents(ToggleStateCollector(state))
    }
}
