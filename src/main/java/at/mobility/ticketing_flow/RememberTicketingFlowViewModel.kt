package at.mobility.ticketing_flow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.steps.LocalHostFragment

/** The container's presenter, for a step's screen drawn in a fragment of the flow's activity (the passenger details). */
@Composable
fun rememberTicketingFlowViewModel(): TicketingFlowPresenter {
    val fragment = requireNotNull(LocalHostFragment.current)
    return remember(fragment) { fragment.getTicketingFlowViewModel() }
}
