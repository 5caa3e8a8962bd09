package app.steps

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.fragment.RideStepFragmentable

/** A flow step whose content is a composable: its fragment is the compose host's ([ComposeStepHost]). */
interface Step : ComposeStepHost, RideStepFragmentable {
    override fun getFragment(): Fragment = ComposeStepHost.ComposeStepHostDefaults.createFragment(this)
}

/**
 * The view model of type [VM] in the composing step's store, created with the store's default extras as
 * [extras] extends them (say with an assisted factory's creation callback).
 */
@Composable
inline fun <reified VM : ViewModel> appViewModel(extras: CreationExtras.() -> CreationExtras): VM {
    val owner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val defaults = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    return viewModel<VM>(viewModelStoreOwner = owner, extras = defaults.extras())
}
