/*
 * Mirrors the saved quick links from route storage into a state list. From that list it derives
 * the first link and a journey list for the home screen. Selection and refresh callbacks are
 * posted to two event buses. The stale-link callbacks send analytics events, and a deletion also
 * removes the route from storage by its external id.
 */
package app.quicklinks3

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.viewModelScope
import app.loading.ActionViewModel
import app.device.util.EventBus
import app.device.util.launchBlock
import app.quicklink2.RouteStorage
import app.quicklinks.model.QuickLink
import app.quicklinks2.QuickLinkCallbacks
import app.quicklinks2.StaleLinkCallbacks
import app.tracking.Analytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

class QuickLinksViewModel(
    private val dataSource: RouteStorage,
    private val analytics: Analytics
) : ActionViewModel(), QuickLinkCallbacks, StaleLinkCallbacks {

    private val state = MutableStateFlow<List<QuickLink>>(emptyList())
    val quickLinkEvents = EventBus() // link
    val refreshEvents = EventBus() // refresh
    /**
     * Emits null while the list is empty.
     */
    val topQuickLink = state.transformLatest { emit(it.firstOrNull()) }

    init {
        // Collected on the IO dispatcher. A result without data, or without inner data, replaces
        // the list with an empty one instead of keeping the previous links.
        viewModelScope.launchBlock(Dispatchers.IO) {
            dataSource.observeQuickLinks().collect { result ->
                state.update { result.data?.data ?: emptyList() }
            }
        }
    }

    override fun onQuickLinkSelected(quickLink: QuickLink) = quickLinkEvents.post(quickLink)
    override fun requestRefresh() = refreshEvents.post(Unit)

    override fun deleteStaleQuickLink(quickLink: QuickLink) {
        // The format produces the event name stale_quicklink_deleted, and the other two callbacks
        // build their names the same way.
        val eventName = "stale_%s_deleted".format("quicklink")
        analytics.event(eventName).category("stale").target("route").send()
        viewModelScope.launchBlock { dataSource.deleteRoute(quickLink.externalId) }
    }

    override fun logStaleKept() {
        val eventName = "stale_%s_kept".format("quicklink")
        analytics.event(eventName).category("stale").target("route").send()
    }

    override fun logStaleWarningShown() {
        val eventName = "stale_%s_warning_shown".format("quicklink")
        analytics.event(eventName).category("stale").target("route").send()
    }


    /** The saved quick links as the routing home's journey list. */
    val journeys: StateFlow<List<QuickLinkJourney>> =
        state.map { links -> links.map { QuickLinkJourney(it) } }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
}
