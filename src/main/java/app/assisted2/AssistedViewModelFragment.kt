/*
 * Builds this fragment's BaseScreen view model through a custom ViewModelProvider.Factory that
 * hands off to the injected factory, so viewModelFactory must be injected before the lazy
 * viewModel property is first read.
 */
package app.assisted2

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.device.AlertAction
import app.device.EmptyIntent
import javax.inject.Inject

class AssistedViewModelFragment @Inject constructor() :
    ComponentFragment<AlertAction, BaseScreen>() {
    @Inject
    lateinit var viewModelFactory: SearchPreferencesFragment.SearchPreferencesFragmentFactory
    override val currentRoute
        get() = EmptyIntent

    override val viewModel: BaseScreen by viewModels(
        factoryProducer = { object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(
                modelClass: Class<T>,
                extras: CreationExtras
            ): T {
                // modelClass is ignored and the unchecked cast holds only while T is BaseScreen or
                // a supertype of it.
                return createViewModel(this@AssistedViewModelFragment, extras) as T
            }
        } }
    )

    private fun createViewModel(
        fragment: AssistedViewModelFragment,
        extras: CreationExtras
    ): BaseScreen {
        return fragment.viewModelFactory.create()
    }
}
