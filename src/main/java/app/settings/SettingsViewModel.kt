/*
 * Holds the state of a mobility-profile groups screen: the stored groups loaded from the user
 * session, an optional edited copy, and the set of expanded group keys. Each edit callback starts
 * from the edited copy, or from the stored groups when there is none, and writes a new map into
 * editedValue. hasChanges compares that map with the stored groups, and the editor action saves a
 * given map through updateUser.
 */
package app.settings

import kotlinx.coroutines.rx2.awaitFirst
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import app.chips.ContentLoader
import app.chips.bindSuspendLoader
import app.loading.createAction
import app.loading.ActionViewModel
import app.session.UserSessionApi
import app.ui.compose.optionalObjectViewModelDelegate
import mobility.profile.MobilityProfileGroup
import mobility.profile.groups
import mobility.profile.replaceValue

class SettingsViewModel(
    savedStateHandle: SavedStateHandle,
    private val userDataSource: UserSessionApi,
) : ActionViewModel(), FilterActionListener {

    // Groups as currently stored for the user.
    private val defaultStore: ContentLoader<Unit, Map<String, MobilityProfileGroup>> = bindSuspendLoader {
        // awaitFirst suspends until the request emits and keeps only that first emission.
        userDataSource.createRequest(true)
            .map { it.mobilityProfile.groups }
            .awaitFirst()
    }
    /**
     * Stays null until the first edit, so reads fall back to the loaded groups through
     * getEditedValueOrDefault.
     */
    var editedValue: Map<String, MobilityProfileGroup>? by optionalObjectViewModelDelegate(savedStateHandle) { createEmptyStore() }
    @OptIn(SavedStateHandleSaveableApi::class)
    var expandedGroups: Set<String> by savedStateHandle.saveable { createGroupsStore() }
    private val editorState = createAction { map: Map<String, MobilityProfileGroup> ->
        userDataSource.updateUser { setMobilityProfile(map) }
    }

    fun createEmptyStore() = mutableStateOf<Map<String, MobilityProfileGroup>?>(null)
    fun createGroupsStore() = mutableStateOf(emptySet<String>())

    fun getEditedValueOrDefault(): Map<String, MobilityProfileGroup>? =
        editedValue ?: defaultStore.getValue()

    /**
     * With no edits both sides are the stored value, so the result is false, even when nothing has
     * loaded and both sides are null.
     */
    fun hasChanges(): Boolean =
        defaultStore.getValue() != getEditedValueOrDefault()

    fun getDefaultStore(): ContentLoader<Unit, Map<String, MobilityProfileGroup>> = defaultStore
    fun getEditorState() = editorState

    override fun onSelect(key: String) {
        // If neither an edited nor a loaded map exists, the safe call leaves editedValue null and
        // the toggle is dropped.
        editedValue = getEditedValueOrDefault()?.replaceValue(key) { it.toggle() }
    }

    // Toggles whether the group is expanded.
    override fun onRemove(key: String) {
        // A new set is assigned rather than mutated: with {a}, key a gives {} and key b gives {a,
        // b}.
        expandedGroups =
            if (key in expandedGroups) {
                expandedGroups - key
            } else {
                expandedGroups + key
            }
    }

    override fun onChange(groupKey: String, key: String) {
        // Toggles the entry named key inside group groupKey; as in onSelect, nothing changes while
        // no map is available.
        editedValue = getEditedValueOrDefault()?.replaceValue(groupKey) { it.toggleType(key) }
    }

    /** The stored groups as their screen loads them. */
    fun getState() = defaultStore

    /** The save of the edited groups, as the screen's footer runs it. */
    fun getSaveAction() = editorState

    /** The groups the screen shows and saves: the edited ones, else the stored ones. */
    fun getSelection() = getEditedValueOrDefault()
}
