/*
 * A Hilt-injected view model that keeps a boolean flag in a MutableStateFlow and updates it from
 * switch changes. onSwitchChanged passes its value straight to setBooleanState, so a toggle and a
 * direct call set the same state.
 */
package at.mobility.ui.intentFragment.compose

import androidx.lifecycle.SavedStateHandle

import analytics.Analytics

import at.mobility.ui.widget.SwitchContainer

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

import switches.SwitchStateListener

import tracking.AnalyticsAware

import viewmodel.BaseViewModel
import viewmodel.ComposeCallbacks
import viewmodel.ComposeUiState

@HiltViewModel
class DefaultComposeViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    override val analytics: Analytics,
) : BaseViewModel<ComposeUiState>(),
    ComposeCallbacks,
    AnalyticsAware,
    SwitchStateListener {
    // Local State
    private val switchContainers = MutableStateFlow<List<SwitchContainer.SwitchItem>>(emptyList())
    /**
     * Starts false until a switch or setBooleanState changes it.
     */
    private val booleanState = MutableStateFlow(false)

    // Callbacks
    override fun canNavigateBack(): Boolean = canNavigateBack
    /**
     * Returns true on every call, whatever the state.
     */
    fun isAlwaysEnabled(): Boolean = true

    //Setter
    fun setBooleanState(value: Boolean) {
        booleanState.value = value
    }
    override fun onSwitchChanged(value: Boolean) {
        setBooleanState(value)
    }
}
