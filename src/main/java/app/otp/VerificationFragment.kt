/*
 * Shows the confirmation step of the phone flow, with a PhoneConfirmedPage view model that an
 * injected factory builds from the parcelable flow step in the arguments. The view model is held
 * in a private lazy delegate scoped to this fragment and is exposed through the viewModel
 * override.
 */
package app.otp

import app.device.EmptyIntent
import app.device.EventFlowSource
import app.otp.PhoneStep as VerificationStep
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

class VerificationFragment : ConfirmedFragmentBase<EventFlowSource, PhoneConfirmedPage>() {

    private val viewModelOwner = lazy(LazyThreadSafetyMode.NONE) { this }

    /**
     * Created on first access in this fragment's own store, so it must not be read before the
     * factory is injected.
     */
    private val pageViewModel by createViewModelLazy(
        PhoneConfirmedPage::class,
        { viewModelOwner.value.viewModelStore },
        { (viewModelOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty },
        {
            // Builds the view model through the injected factory
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                    createViewModel(extras) as T
            }
        }
    )

    private val flowStep by lazy {
        // The arguments must carry a parcelable under "KEY_FLOW_STEP", or the first read throws.
        requireArguments().getParcelable<VerificationStep>("KEY_FLOW_STEP")!!
    }

    @Inject
    lateinit var factory: PhoneConfirmedPage.Factory

    /**
     * Unlike the other phone screens, no repository is built here; only the flow step is passed
     * on, and the extras are unused.
     */
    private fun createViewModel(extras: CreationExtras): PhoneConfirmedPage {
        return factory.create(flowStep)
    }

    override val viewModel: PhoneConfirmedPage
        get() = pageViewModel

    override val currentRoute: EmptyIntent
        get() = EmptyIntent
}
