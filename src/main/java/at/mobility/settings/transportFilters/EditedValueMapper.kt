/*
 * Turns a user's transport filters into the key-to-value map that the filter screen edits.
 */
package at.mobility.settings.transportFilters

import filter.toFilterMap
import model.User

internal object EditedValueMapper : (User) -> Map<String, Any> {
    override fun invoke(user: User): Map<String, Any> {
        return toFilterMap(
            user.transportFilters(),
        )
    }
}
