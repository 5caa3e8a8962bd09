/*
 * Hilt-injected fragment that hosts the travel preferences screen. Its view model is built by an
 * injected assisted factory instead of a default constructor, and its route is always EmptyIntent.
 */
package app.hilt

import app.device.EmptyIntent
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.device.EventFlowSource
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TravelPreferencesFragment :
    HiltInjectableFragment<EventFlowSource, TravelPreferencesViewModel>() {

    @Inject
    lateinit var vmFactory: TravelPreferencesViewModel.Factory

    /**
     * The factory lambda runs on the first read of viewModel, so that read must come after Hilt
     * injection or the lateinit vmFactory throws. The modelClass and extras arguments are ignored.
     */
    override val viewModel: TravelPreferencesViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                return vmFactory.create() as T
            }
        }
    }

    fun getPreferences(): TravelPreferencesViewModel {
        return viewModel
    }

    override val currentRoute: EventFlowSource get() {
        return EmptyIntent
    }
}
