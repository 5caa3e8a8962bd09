/*
 * The ViewModel reads its flow step on construction and throws if KEY_FLOW_STEP is absent or is
 * not an ExampleComposeFlowStep.
 */
package at.mobility.settings.settings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import navigation.Destination
import tickets.TicketsRepository

class ExampleViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val ticketsRepository: TicketsRepository,
) : ViewModel() {

    private val flowStep = requireNotNull(savedStateHandle.get<Destination>("KEY_FLOW_STEP")) as ExampleComposeFlowStep
}
