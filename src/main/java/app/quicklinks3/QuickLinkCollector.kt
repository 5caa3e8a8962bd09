package app.quicklinks3

import androidx.compose.runtime.State
import androidx.fragment.app.Fragment
import app.tracking.event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Collects refresh events and opens the quick links sheet.
 *
 * - Tracks the add-quicklink analytics event
 * - Shows the quick-links sheet via [QuickLinkLoader]
 * - UI work is dispatched to the Main dispatcher (withContext(Dispatchers.Main)).
 */
internal class QuickLinkCollector(
    private val routeHomeViewModel: RouteHomeViewModel,
    private val state: State<Fragment?>
) : FlowCollector<Unit> {

    /**
     * The analytics event is sent before the fragment check, so it is recorded even when no sheet
     * can be shown.
     */
    override suspend fun emit(value: Unit) {
        routeHomeViewModel.analytics
            .event("add quicklink clicked")
            .withSource("route")
            .withScreen("route")
            .send()

        val fragment = state.value
        // When there is no fragment or l1() returns null, the sheet is silently skipped.
        fragment?.l1()?.let { fragmentManager ->
            // Show the sheet on the main dispatcher.
            withContext(Dispatchers.Main) {
                // Fragment manager operations must run on the main thread, hence the withContext
                // switch.
                QuickLinkLoader(fragmentManager)()
            }
        }
    }
}
