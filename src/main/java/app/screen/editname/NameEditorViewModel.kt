/*
 * Backs a name-editing screen. On first creation it pulls names from the editor into saveable
 * fields. On later creations it restores the loaded pair from the saved state handle. userFlow
 * pushes the edited fields through the editor and, when finished, sends the result to the step
 * host. Validity and isBackAllowed both check the current fields, and isBackAllowed compares them
 * against the loaded pair.
 */
package app.screen.editname

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import app.flow5.BaseFlowFragment
import app.flow5.sendResult
import app.loading.createAction
import kotlinx.coroutines.launch
import app.ticketing.LocalizedText

@OptIn(SavedStateHandleSaveableApi::class)
class NameEditorViewModel(
    savedStateHandle: SavedStateHandle,
    private val step: EditNameScreenHost,
    private val editor: EditNameScreenState<Pair<String?, String?>>
) : BaseFlowFragment() {

    /**
     * Pushes the current field values as a pair. The finished result is cast back to a pair and
     * forwarded to the host.
     */
    private val userFlow = createAction {
        editor.push(firstName to lastName)
    }.onFinished { applyUser(it as Pair<String?, String?>) }


    /**
     * Kept in the saved state handle, so typed text survives recreation. It starts empty until the
     * init pull fills it.
     */
    var firstName by savedStateHandle.saveable { FirstName() }
    var lastName by savedStateHandle.saveable { LastName() }
    private val stateHolder = mutableStateOf<LocalizedText?>(null)


    private fun applyUser(user: Pair<String?, String?>) {
        sendResult(step, user)
    }

    private fun FirstName(): MutableState<String> {
        return mutableStateOf("")
    }
    private fun LastName(): MutableState<String> {
        return mutableStateOf("")
    }

    // Names as last loaded from the editor, used to detect unsaved edits
    private var savedName: Pair<String?, String?>? = null

    fun getStateHolder() = stateHolder.value
    fun getUserFlow() = userFlow
    fun isInputValid(): Boolean {
        // Blank names fail validation only when the host reports the name as editable.
        return !step.isNameEditable() || (!firstName.isBlank() && !lastName.isBlank())
    }
    override fun isBackAllowed(): Boolean {
        // A missing loaded pair or a null part counts as empty text. For example, a loaded (null,
        // "Doe") with fields ("", "Doe") compares equal, so this returns false.
        return ((savedName?.first ?: "") != firstName) ||
                ((savedName?.second ?: "") != lastName)
    }
    init
    {
        // The flag is set only after the pull completes, so a recreation before then pulls again
        // rather than restoring.
        if (!savedStateHandle.contains("has_finished_setup"))
        {
            viewModelScope.launch {
                val user = editor.pull()
                savedName = user
                savedStateHandle["saved_name"] = user
                firstName = user.first ?: ""
                lastName = user.second ?: ""
                savedStateHandle["has_finished_setup"] = true
            }

        }
        else
        {
            // Restores the pair written during first setup. The text fields themselves come back
            // through saveable.
            savedName = savedStateHandle.get<Pair<String?, String?>>("saved_name")
        }
    }

    interface Factory {
        fun create(
            step: EditNameScreenHost,
            editor: EditNameScreenState<Pair<String?, String?>>
        ): NameEditorViewModel
    }

}
