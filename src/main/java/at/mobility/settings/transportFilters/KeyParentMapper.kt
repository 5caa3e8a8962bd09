/*
 * Maps a filter group to the result of its toggleAll, for toggling a whole group.
 */
package at.mobility.settings.transportFilters

import filter.FilterGroup

internal object KeyParentMapper : (FilterGroup) -> FilterGroup {
    override fun invoke(filter: FilterGroup): FilterGroup {
        return filter.toggleAll()
    }
}
