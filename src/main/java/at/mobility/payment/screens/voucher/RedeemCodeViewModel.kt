/*
 * Handles entering and redeeming a voucher code. The code lives in saved state and starts as the
 * flow step's prefilled code in uppercase, or empty. Running suggestions loads recent codes: an
 * empty result redeems the current code at once, and a non-empty one is opened through events.
 * redeemResult sends back a suggestion built from a non-null redeem result, or closes the screen
 * on null. Failures of either action are written to errorState.
 */
package at.mobility.payment.screens.voucher

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.saveable
import at.mobility.ui.widget.eventBinder
import bf.RedeemFlowStep
import bf.RedeemRepository
import bf.RedeemRepositoryFactory
import hn.ScreenEvent
import hn.ValidatedViewModel
import hn.safeSend
import kotlinx.coroutines.launch
import o9.ErrorState
import o9.toErrorState
import oa.FlowStep
import uj.Suggestion

class RedeemCodeViewModel(
    savedStateHandle: SavedStateHandle,
    factory: RedeemRepositoryFactory,
    input: RedeemRepository
) : ValidatedViewModel() {

    private val repository: RedeemRepository = factory.create(input)
    private val minLength = 6
    val maxLength = 20
    /**
     * requireNotNull throws if the key is missing, and the cast fails if the stored step is some
     * other FlowStep.
     */
    val flowStep: RedeemFlowStep =
        requireNotNull(savedStateHandle.get<FlowStep>("KEY_FLOW_STEP")) as RedeemFlowStep

    var code: String by savedStateHandle.saveable {
        mutableStateOf(flowStep.prefilledCode?.uppercase() ?: "")
    }

    val errorState: MutableState<ErrorState?> = mutableStateOf(null)

    // Recent codes; when there are any, the suggestion for the current code is put in front
    val suggestions = resultAction(false) { code: String ->
        val list = repository.getRecentCodes().toMutableList()
        // The suggestion is put in front only when recent codes exist, so with none the list stays
        // empty and onSuccess redeems instead of opening a list.
        if (list.isNotEmpty()) {
            repository.findSuggestion(code)?.let { list.add(0, Suggestion(listOf(it))) }
        }
        list
    }.onError { errorState.value = it.toErrorState() }
        .onSuccess { data ->
            if (data.isEmpty()) {
                redeemResult.execute(code)
            } else {
                events.open(data)
            }
        }

    val redeemResult = action { code: String ->
        repository.redeem(code)
    }.onError { errorState.value = it.toErrorState() }
        .onSuccess {
            if (it != null) {
                safeSend(Suggestion(listOf(it)))
            } else {
                emitEvent(ScreenEvent.Close)
            }
        }

    val events = eventBinder(this) {
        viewModelScope.launch {
            // When the binder block runs, the code is redeemed directly only if there are no
            // recent codes.
            if (repository.getRecentCodes().isEmpty()) {
                redeemResult.execute(code)
            }
        }
    }

    override val isSubmitEnabled: Boolean
        get() = code.isNotEmpty()

    fun isCodeLengthValid(): Boolean {
        // The range includes both ends: 5 characters fails, 6 and 20 pass, and 21 fails.
        return code.length in minLength..maxLength
    }

    interface Factory {
        fun create(repository: RedeemRepository): RedeemCodeViewModel
    }
}
