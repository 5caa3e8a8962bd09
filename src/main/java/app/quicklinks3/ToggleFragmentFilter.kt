package app.quicklinks3

import app.filter.SearchListener

/**
 * Helper to filter fragments that implement SearchListener.
 */
internal object ToggleFragmentFilter : Function1<Any?, Boolean> {
    /**
     * Type check only; null is never accepted.
     */
    override fun invoke(fragment: Any?): Boolean = fragment is SearchListener
}
