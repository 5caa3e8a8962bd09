package app.quicklinks3

import app.filter.SearchListener

/**
 * Helper to filter fragments that implement SearchListener.
 */
internal object RoutingSheetFilter : Function1<Any?, Boolean> {
    /**
     * Matches by type only, so a null fragment is never accepted.
     */
    override fun invoke(fragment: Any?): Boolean = fragment is SearchListener
}
