/*
 * Backs a name-editing profile step. The stored first and last name are loaded once through the
 * editor, and edits live in saved state so they survive process recreation. saveAction passes both
 * fields to editor.save and completes the step with the result on success. The loaded name is the
 * baseline that hasChanges compares against.
 */
package at.mobility.shared_screens.screens.editName

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import profile.NameEditor
import profile.ProfileStep
import stepflow.StepViewModel
import stepflow.completeStep
import ui.UiError

@OptIn(SavedStateHandleSaveableApi::class)
class GenericEditNameViewModel @AssistedInject constructor(
    savedStateHandle: SavedStateHandle,
    @Assisted val step: ProfileStep,
    @Assisted private val editor: NameEditor,
) : StepViewModel() {

    /**
     * Null until loading finishes; until then, hasChanges compares against two empty strings.
     */
    private var savedName: Pair<String?, String?>? = null

    val saveAction = createAction {
        editor.save(firstName to lastName)
    }.onSuccess {
        completeStep(this, step, it)
    }

    var firstName by savedStateHandle.saveable { mutableStateOf("") }

    var lastName by savedStateHandle.saveable { mutableStateOf("") }

    val error: UiError? by mutableStateOf<UiError?>(null)

    init {
        // The stored name is loaded only once; afterwards the values come from the saved state.
        if (!savedStateHandle.contains("has_finished_setup")) {
            viewModelScope.launch {
                val name = editor.load()
                savedName = name
                savedStateHandle["saved_first_name"] = name.first
                savedStateHandle["saved_last_name"] = name.second
                // Nulls become empty text, matching the orEmpty baseline in hasChanges, so a
                // freshly loaded name reports no changes.
                firstName = name.first.orEmpty()
                lastName = name.second.orEmpty()

                // Set only after loading finishes, so if the process is recreated before then, the
                // name is loaded again.
                savedStateHandle["has_finished_setup"] = true
            }
        } else {
            savedName = savedStateHandle.get<String>("saved_first_name") to
                savedStateHandle.get<String>("saved_last_name")
        }
    }

    /**
     * A mandatory step with first name "Ann" and last name "  " returns false, while an optional
     * step always returns true.
     */
    fun canContinue(): Boolean = !step.isMandatory() || !firstName.isBlank() && !lastName.isBlank()

    override fun hasChanges(): Boolean =
        savedName?.first.orEmpty() != firstName || savedName?.second.orEmpty() != lastName

    @AssistedFactory
    interface Factory {
        fun create(step: ProfileStep, editor: NameEditor): GenericEditNameViewModel
    }
}
