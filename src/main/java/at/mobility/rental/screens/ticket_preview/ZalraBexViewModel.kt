/*
 * Shows a ZalraBex taken from the navigation step in saved state, and pushes a new view state
 * every minute so that collectors redraw even when the data has not changed. The flow is read-only
 * outside the class. Only the timer loop in init writes to it, and the loop stops when
 * viewModelScope is cancelled.
 */
package at.mobility.rental.screens.ticket_preview

import app.nav.args.ZalraBexStep as FlowStep
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.loading.ActionViewModel as BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.device.util.StringResolver as TextProvider
import app.fragment.FragmentParcelable as NavigationStep
import app.model.ZalraBex
import java.util.UUID
import kotlin.time.Duration.Companion.minutes

class ZalraBexViewModel(
    savedStateHandle: SavedStateHandle,
    val textProvider: TextProvider,
) : BaseViewModel() {
    /**
     * Construction throws if the key is missing, and the cast throws if the stored step is some
     * other NavigationStep type.
     */
    private val flowStep: FlowStep =
        requireNotNull(savedStateHandle.get<NavigationStep>("KEY_FLOW_STEP")) as FlowStep

    /**
     * uiVersion is private but still counts in data-class equality, which is what lets an
     * unchanged zalraBex be emitted again.
     */
    data class ViewState(
        private val uiVersion: String,
        val zalraBex: ZalraBex,
    )

    private val viewState = MutableStateFlow(
        ViewState(
            uiVersion = UUID.randomUUID().toString(),
            zalraBex = flowStep.zalraBex,
        ),
    )
    val uiState: StateFlow<ViewState> = viewState.asStateFlow()

    init {
        // Re-emit the view state every minute with a fresh uiVersion
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                repeat(Int.MAX_VALUE) {
                    delay(1.minutes)
                    viewState.update {
                        // A fresh uiVersion makes each new ViewState unequal to the last, so the
                        // StateFlow emits even though zalraBex is unchanged.
                        ViewState(
                            uiVersion = UUID.randomUUID().toString(),
                            zalraBex = flowStep.zalraBex,
                        )
                    }
                }
            }
        }
    }
}
