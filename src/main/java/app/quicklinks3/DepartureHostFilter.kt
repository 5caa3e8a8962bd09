/*
 * Predicate that accepts a value only when it implements SearchListener.
 */
package app.quicklinks3

import app.filter.SearchListener

object DepartureHostFilter : (Any?) -> Boolean {
    override fun invoke(candidate: Any?): Boolean {
        return candidate is SearchListener
    }
}
