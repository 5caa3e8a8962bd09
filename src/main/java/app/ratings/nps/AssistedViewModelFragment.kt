/*
 * Builds the NPS view model through an injected Hilt factory instead of the default provider
 * factory. The view model is created lazily on first access and kept in this fragment's own
 * ViewModelStore. Any visibility change resets the rating prompt when needed.
 */
package app.ratings.nps

import app.device.EmptyIntent
import app.device.EventFlowSource
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.ratings.nps.NPSViewModel as NpsViewModel

@AndroidEntryPoint
class AssistedViewModelFragment : HiltBaseFragment<EventFlowSource, NpsViewModel>() {

    @Inject
    lateinit var factory: NpsViewModel.NpsViewModelFactory

    // these are inlined from the assistedViewModels() extension function
    private val owner by lazy(LazyThreadSafetyMode.NONE) { this }
    /**
     * The returned factory ignores modelClass and always calls the injected factory, so it can
     * only run after injection has set that field; the cast to T is unchecked.
     */
    private val factoryProducer = {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                return factory.create() as T
            }
        }
    }

    /**
     * Built on first read and kept in this fragment's ViewModelStore, so later reads get the same
     * instance.
     */
    override val viewModel: NpsViewModel by createViewModelLazy(
        NpsViewModel::class,
        { owner.viewModelStore },
        { (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty },
        factoryProducer
    )

    override val currentRoute: EventFlowSource = EmptyIntent

    /**
     * Runs on both hide and show, because value is never checked.
     */
    override fun onHiddenChanged(value: Boolean) {
        viewModel.resetRatingPromptIfNeeded()
    }

}
