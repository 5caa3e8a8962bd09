/*
 * Supplies the view model for an email-code step screen. The step is read from the fragment
 * arguments and handed to an injected factory that builds the presenter.
 */
package app.prerequisite.emailcode

import android.os.Parcelable
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.device.EventFlowSource
import app.device.util.RouteInformation
import app.scanner.steps.EmailCodeStep
import javax.inject.Inject

class ScanFragment: EmailCodeFragment<EventFlowSource, EmailCodeStepPresenter>() {

    /**
     * Must be injected before presenter is first read, because the factory below calls it.
     */
    @Inject
    lateinit var viewModelFactory: EmailCodeStepPresenter.Factory

    private val scanStepLazy by lazy {
        // Evaluated once, on first use. It throws if the argument is missing or is not an
        // EmailCodeStep.
        requireArguments().getParcelable<Parcelable>("KEY_FLOW_STEP")!! as EmailCodeStep
    }

    private val presenter by viewModels<EmailCodeStepPresenter> {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                return viewModelFactory.create(getScanComponent()) as T
            }
        }
    }

    fun getScanComponent(): EmailCodeStep { 
        return scanStepLazy 
    }

    override val viewModel: EmailCodeStepPresenter
        get() = presenter

    override val currentRoute: RouteInformation get() {
      return RouteInformation
    }
}
