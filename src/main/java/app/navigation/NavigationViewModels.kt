@file:JvmName("NavigationViewModels")

package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.device.ActiveRideSource
import app.flow5.BaseFlowFragment
import app.flow5.DiscardDialog
import app.steps.LocalDismissOptions
import app.ui.compose.DismissHandler
import kotlinx.coroutines.flow.FlowCollector

/**
 * The step's view model of type [T] from the step's store owner: while it still runs actions the step can't be
 * dismissed, while it doesn't allow back the discard dialog asks first, and its events go to the step's sink.
 */
@Composable
inline fun <reified T : BaseFlowFragment> navigationViewModel(): T {
    val owner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val viewModel = viewModel<T>(viewModelStoreOwner = owner)
    val eventSink = LocalDismissOptions.current
    DismissHandler(canDismiss = { !viewModel.canGoBack() }, dialog = null)
    DismissHandler(canDismiss = { !viewModel.isBackAllowed() }, dialog = DiscardDialog.getDefault())
    LaunchedEffect(viewModel, eventSink) {
        viewModel.eventQueue.collectEvents(FlowCollector<ActiveRideSource> { eventSink.handleEvent(it) })
    }
    return viewModel
}
