/*
 * Applies the group's toggle for a single key fixed at construction and returns the resulting
 * group.
 */
package at.mobility.settings.transportFilters

import filter.FilterGroup

internal class KeyAdder(
    private val key: String,
) : (FilterGroup) -> FilterGroup {
    override fun invoke(filter: FilterGroup): FilterGroup {
        return filter.toggle(key)
    }
}
