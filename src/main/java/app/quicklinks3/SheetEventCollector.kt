package app.quicklinks3

import androidx.compose.runtime.State
import androidx.fragment.app.Fragment
import app.filter.FilterDetailData
import app.filter.SearchListener
import app.filter2.Filter
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that finds a suitable search listener from the fragment hierarchy.
 *
 * - Walks the current fragment and its parents
 * - Selects the first one that `is SearchListener`
 * - Else uses the host activity if it implements `SearchListener`
 * - Else throws `IllegalArgumentException`
 */
internal class SheetEventCollector(
    private val state: State<Fragment?>
) : FlowCollector<Filter> {

    /**
     * Throws IllegalArgumentException when no fragment is set or neither the hierarchy nor the activity
     * yields a SearchListener.
     */
    override suspend fun emit(value: Filter) {
        val currentFragment = state.value

        // Prefer the fragment or a parent implementing SearchListener, else the host activity.
        val listener: SearchListener? = if (currentFragment != null) {
            // generateSequence stops at the first null parent, so the walk covers the fragment and
            // its ancestors only; the nearest match wins.
            generateSequence(currentFragment, ParentFragmentMapper::parentOf)
                .filter(RoutingSheetFilter)
                .firstOrNull() as? SearchListener
                ?: currentFragment.activity as? SearchListener
        } else {
            // Without a current fragment the host fallback is not tried either, so the emit
            // throws.
            null
        }

        (listener ?: throw IllegalArgumentException("Required value was null."))
            .onFilterSelected(FilterDetailData(value, null, null, false, null, null, null))
    }
}
