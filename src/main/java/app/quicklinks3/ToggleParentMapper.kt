package app.quicklinks3

import androidx.fragment.app.Fragment

/**
 * Helper to get parent fragment.
 */
internal object ToggleParentMapper {
    /**
     * Null ends the ancestor walk in ToggleStateCollector.
     */
    fun parentOf(fragment: Fragment): Fragment? = fragment.parentFragment
}
