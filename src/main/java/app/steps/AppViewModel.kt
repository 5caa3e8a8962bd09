package app.steps

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.device.util.collect
import app.flow5.BaseFlowFragment

/**
 * The step's view model of type [VM], made by the current owner's factory with the owner's default extras and the
 * ones [extras] adds (a Hilt creation callback); a flow view model's events (its result, its finish) go to the
 * step's event sink, as the other steps hand theirs on.
 */
@Composable
inline fun <reified VM : ViewModel> appViewModel(crossinline extras: CreationExtras.() -> CreationExtras): VM {
    val owner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val defaultExtras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    val viewModel = viewModel<VM>(viewModelStoreOwner = owner, extras = defaultExtras.extras())
    val eventSink = LocalDismissOptions.current
    LaunchedEffect(viewModel, eventSink) {
        (viewModel as? BaseFlowFragment)?.eventQueue?.collect(eventSink::handleEvent)
    }
    return viewModel
}
