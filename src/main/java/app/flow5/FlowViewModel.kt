package app.flow5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import app.device.ActiveRideSource
import app.steps.LocalDismissOptions
import app.ui.compose.DismissHandler

/**
 * The step's view model of a flow: while it can go back a dismissal goes back instead, while back is not
 * allowed a dismissal asks with the default discard dialog, and its queued events go to the step's sink.
 */
@Composable
inline fun <reified VM : BaseFlowFragment> flowViewModel(): VM = viewModel<VM>().also { flowViewModel ->
    DismissHandler({ !flowViewModel.canGoBack() }, null)
    DismissHandler({ !flowViewModel.isBackAllowed() }, DiscardDialog.getDefault())
    val eventSink = LocalDismissOptions.current
    LaunchedEffect(flowViewModel, eventSink) {
        flowViewModel.getEventQueue().collectEvents { eventSink.handleEvent(it as ActiveRideSource) }
    }
}
