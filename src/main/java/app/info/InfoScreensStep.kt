package app.info

import action.IntentAction
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import app.flow5.FlowEvent
import app.steps.ComposeStepHost
import app.steps.LocalDismissOptions
import app.steps.LocalStepStatus
import error.ui.GenericUiData
import kotlinx.parcelize.Parcelize
import screens.flows.ScreenWithActions

/**
 * A step that shows the info [screens] (a voucher's info, an explanation before a prerequisite step), one under
 * the other, each with its own buttons (as screens.flows.ScreenListScreen's screens have them): an intent action
 * (continue, close, back) ends the step, any other runs at the step's host.
 */
@Parcelize
data class InfoScreensStep(val screens: List<GenericUiData>) : ComposeStepHost {
    @Composable
    override fun Screen() {
        val eventSink = LocalDismissOptions.current
        val partnerActions = LocalStepStatus.current
        Column {
            screens.forEach {
                ScreenWithActions(it) { action ->
                    if (action is IntentAction) eventSink.handleEvent(FlowEvent.Finish) else partnerActions?.dispatchAction(action)
                }
            }
        }
    }
}
