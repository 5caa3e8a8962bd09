/*
 * Shows a phone-flow screen whose PhoneFragment view model comes from an injected factory, fed
 * with a parcelable flow step read from the fragment arguments and a phone repository that step
 * derives. When the view exists, it observes the view model's loading state and passes each value
 * back to the view model's updateLoading. The factory must be injected before the view model is
 * first read.
 */
package app.otp

import app.device.EmptyIntent
import app.device.EventFlowSource
import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import at.mobility.ui.widget.findFragmentHost
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

class AgreementFragment : ComponentFragmentBase<EventFlowSource, PhoneFragment>() {

    /**
     * The owner is this fragment, so the view model lives in this fragment's store and uses its
     * default creation extras.
     */
    private val viewModelOwner = lazy(LazyThreadSafetyMode.NONE) { this }

    override val viewModel: PhoneFragment by createViewModelLazy(
        PhoneFragment::class,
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

    /**
     * Read on first use and cached; it throws if the arguments lack a parcelable under
     * "KEY_FLOW_STEP".
     */
    private val flowStep by lazy {
        requireArguments().getParcelable<PhoneActivityComponent>("KEY_FLOW_STEP")!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observation is tied to the view's lifecycle, not the fragment's, so it is set up
        // again each time the view is recreated.
        preferences.loading.observe(viewLifecycleOwner, ::updateLoadingState)
    }

    /**
     * The observed flag goes back unchanged: true calls updateLoading(true) and false calls
     * updateLoading(false).
     */
    private fun updateLoadingState(visible: Boolean) {
        if (visible) {
            preferences.updateLoading(true)
        } else {
            preferences.updateLoading(false)
        }
    }

    /**
     * createViewModel reads this, so accessing viewModel before injection throws for an
     * uninitialized lateinit.
     */
    @Inject
    lateinit var factory: PhoneFragment.Factory

    /**
     * The extras are ignored, and the repository comes from the flow step with this fragment as
     * its argument.
     */
    private fun createViewModel(extras: CreationExtras): PhoneFragment {
        val phoneRepository = flowStep.getPhoneRepository(this)

        return factory.create(phoneRepository, flowStep)
    }

    val preferences: PhoneFragment
        get() = viewModel

    override val currentRoute: EventFlowSource
        get() = EmptyIntent
}
