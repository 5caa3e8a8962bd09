package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * The view model [VM] of the current ViewModelStoreOwner, created by its default factory with the owner's
 * default extras as [extras] extends them (e.g. a Hilt creation callback for an assisted factory).
 */
@Composable
inline fun <reified VM : ViewModel> wegfinderViewModel(noinline extras: CreationExtras.() -> CreationExtras = { this }): VM {
    val owner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val defaultExtras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    return viewModel(viewModelStoreOwner = owner, extras = defaultExtras.extras())
}
