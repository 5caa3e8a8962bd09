/*
 * Maps a fragment to its parent fragment, or null when it has none.
 */
package app.quicklinks3

import androidx.fragment.app.Fragment

object StationParentMapper : (Fragment) -> Fragment? {
    override fun invoke(fragment: Fragment): Fragment? {
        return fragment.parentFragment
    }
}
