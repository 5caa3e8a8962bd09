package app.quicklinks3

import androidx.fragment.app.Fragment

/**
 * Helper to get parent fragment.
 */
internal object TabParentMapper {
    /**
     * Returning null stops the ancestor walk in TabEventCollector.
     */
    fun parentOf(fragment: Fragment): Fragment? = fragment.parentFragment
}
