package app.quicklinks3

import androidx.fragment.app.Fragment

/**
 * Helper to get parent fragment.
 */
internal object ParentFragmentMapper {
    /**
     * A null result ends the parent walk in the collector that uses this as the next-element
     * function.
     */
    fun parentOf(fragment: Fragment): Fragment? {
        return fragment.parentFragment
    }
}
