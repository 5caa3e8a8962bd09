package app.quicklinks3

import androidx.compose.runtime.State
import androidx.fragment.app.Fragment
import app.filter.SearchListener
import kotlinx.coroutines.flow.FlowCollector
import routing.model.OpenRouteData

/**
 * Collector that finds a suitable search listener from the fragment hierarchy.
 *
 * - Walks the current fragment and its parents
 * - Selects the first one that `is SearchListener`
 * - Else uses the host activity if it implements `SearchListener`
 * - Else throws `IllegalArgumentException`
 * - Calls `SearchListener.onQueryChanged(query, includeCityLocation)`
 */
internal class TabEventCollector(
    private val state: State<Fragment?>
) : FlowCollector<OpenRouteData> {

    /**
     * Each emit reads state anew, so the listener follows whichever fragment is current at event
     * time.
     */
    override suspend fun emit(value: OpenRouteData) {
        val currentFragment = state.value

        // Prefer the fragment or a parent implementing SearchListener, else the host activity.
        val listener: SearchListener? = if (currentFragment != null) {
            // Nearest ancestor implementing SearchListener wins over the activity, which is only consulted
            // when none is found.
            generateSequence(currentFragment, TabParentMapper::parentOf)
                .filter(TabFragmentFilter)
                .firstOrNull() as? SearchListener
                ?: currentFragment.activity as? SearchListener
        } else {
            // A missing fragment skips both lookups and leads straight to the exception below.
            null
        }

        (listener ?: throw IllegalArgumentException("Required value was null."))
            .onQueryChanged(
                value.routeId,
                value.allowCached
            )
    }
}
