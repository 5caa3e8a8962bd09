package app.quicklinks3

import androidx.compose.runtime.State
import androidx.fragment.app.Fragment
import app.filter.SearchListener
import app.model.RouteSearchParameters
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that finds a suitable search listener from the fragment hierarchy.
 *
 * - Reads the `RouteSearchParameters` and the `Boolean` flag from the pair
 * - Walks the current fragment and its parents
 * - Selects the first one that `is SearchListener`
 * - Else uses the host activity if it implements `SearchListener`
 * - Else throws `IllegalArgumentException`
 * - Calls `SearchListener.onPlaceSelected(stop, updateMode)`
 */
internal class ToggleStateCollector(
    private val state: State<Fragment?>
) : FlowCollector<Pair<RouteSearchParameters, Boolean>> {

    /**
     * Unpacks the pair first; the flag is passed as the update mode argument of onPlaceSelected.
     */
    override suspend fun emit(value: Pair<RouteSearchParameters, Boolean>) {
        val stop = value.component1()
        val updateMode = value.component2()
        val currentFragment = state.value

        // Prefer the fragment or a parent implementing SearchListener, else the host activity.
        val listener: SearchListener? = if (currentFragment != null) {
            // Search order: current fragment, then each parent up to the root, then the activity.
            generateSequence(currentFragment, ToggleParentMapper::parentOf)
                .filter(ToggleFragmentFilter)
                .firstOrNull() as? SearchListener
                ?: currentFragment.activity as? SearchListener
        } else {
            // With no current fragment the emit throws instead of dropping the request.
            null
        }

        (listener ?: throw IllegalArgumentException("Required value was null."))
            .onPlaceSelected(stop, updateMode)
    }
}
