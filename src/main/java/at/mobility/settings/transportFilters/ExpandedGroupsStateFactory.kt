/*
 * Creates Compose state for the set of expanded filter group keys, starting with no group
 * expanded.
 */
package at.mobility.settings.transportFilters

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ExpandedGroupsStateFactory : () -> MutableState<Set<String>> {
    override fun invoke(): MutableState<Set<String>> {
        return mutableStateOf(
            emptySet(),
        )
    }
}
