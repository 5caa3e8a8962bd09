/*
 * Backs the transport filter settings screen: stored filters loaded from the observed user,
 * unsaved edits and expanded group keys kept in saved state, and an action that writes a map back
 * to the user. Each toggle builds a new map from the effective value, which is the edit if one
 * exists and otherwise the stored filters, so edits build on each other until saved.
 */
package at.mobility.settings.transportFilters

import a00.b
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.saveable
import filter.updateGroup
import filterlist.TransportFilterActions
import loading.Loadable
import loading.loadable
import savedstate.saveableNullable
import userdata.UserDataSource
import viewmodel.Action
import viewmodel.BaseViewModel

internal class TransportFiltersViewModel(
    savedStateHandle: SavedStateHandle,
    private val userDataSource: UserDataSource,
) : BaseViewModel(), TransportFilterActions {

    val state: Loadable<Map<String, Any>> = loadable(this) {
        userDataSource.observeUser(true)
            .map(EditedValueMapper)
            .b()
    }

    var editedValue: Map<String, Any>? by savedStateHandle.saveableNullable(EditedValueStateFactory)

    var expandedGroups: Set<String> by savedStateHandle.saveable(init = ExpandedGroupsStateFactory)

    val filteredState: Action<Map<String, Any>> = action { user ->
        userDataSource.updateUser(
            EditedValueUpdater(user)
        )
    }

    // Unsaved edits take precedence over the filters stored for the user.
    fun getEffectiveValue(): Map<String, Any>? = editedValue ?: state.current()

    /**
     * An edit that matches the stored filters again counts as no change, and with no edit both
     * sides are the same value.
     */
    fun hasChanges(): Boolean = state.current() != getEffectiveValue()

    override fun onToggleGroup(key: String) {
        // With neither an edit nor loaded state, editedValue stays null, so a toggle made before
        // loading is dropped.
        editedValue = getEffectiveValue()?.let { user ->
            user.updateGroup(
                key,
                KeyParentMapper,
            )
        }
    }

    override fun onToggleExpanded(key: String) {
        expandedGroups = when {
            expandedGroups.contains(key) -> expandedGroups - key

            else -> expandedGroups + key
        }
    }

    override fun onToggleItem(groupKey: String, key: String) {
        editedValue = getEffectiveValue()?.let { user ->
            user.updateGroup(
                groupKey,
                KeyAdder(key),
            )
        }
    }

}
