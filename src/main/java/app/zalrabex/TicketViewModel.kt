package app.zalrabex

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.device.util.StringResolver
import app.loading.ActionViewModel
import app.model.ZalraBex
import app.nav.args.ZalraBexStep
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID
import kotlin.time.Duration.Companion.minutes

/** The state's name inside the view model. */
typealias ViewState = BaseScreen.UiState

class BaseScreen(
    savedStateHandle: SavedStateHandle,
    val textProvider: StringResolver
) : ActionViewModel() {
    /**
     * Navigation must store a ZalraBexStep under this key; without it, construction throws
     * IllegalArgumentException.
     */
    private val flowStep: ZalraBexStep =
        savedStateHandle["KEY_FLOW_STEP"] ?: throw IllegalArgumentException("Required value was null.")

    data class UiState(val uiVersion:String, val zalraBex:ZalraBex) {
        /** The preview the screen shows. */
        val content: ZalraBex get() = zalraBex
    }

    /**
     * uiVersion is a random UUID, so every new state is unequal to the last and StateFlow emits it
     * even when zalraBex is unchanged.
     */
    private val mutableViewState = MutableStateFlow(
        ViewState(
            uiVersion = UUID.randomUUID().toString(),
            zalraBex = flowStep.zalraBex
        )
    )
    val viewState = mutableViewState.asStateFlow()

    /** The screen's names (ZalraBexScreenKt): the state it collects and the resolver its tickets format with. */
    val uiState get() = viewState
    val stringResolver: StringResolver get() = textProvider

    init {
        // Runs in viewModelScope, so the loop ends when the view model is cleared.
        viewModelScope.launch(block = {
            withContext(context = Dispatchers.Default, block = {
                // Give the view a fresh uiVersion once a minute
                repeat(Int.MAX_VALUE) {
                    // The first refresh comes one minute after creation, not at once.
                    delay(1.minutes)
                    mutableViewState.update {
                        ViewState(
                            uiVersion = UUID.randomUUID().toString(),
                            zalraBex = flowStep.zalraBex
                        )
                    }
                }
            })
        })
    }
}
