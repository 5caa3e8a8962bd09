/*
 * Hosts an EmailVerificationController for a verification step read from the fragment arguments,
 * and lets it decide which deeplinks to accept. The step is parsed lazily from the KEY_FLOW_STEP
 * parcelable. The view model is then built lazily from the injected factory with that step and its
 * navigator, so arguments and injection must be in place before first access. Result callbacks
 * declared in init forward to the view model's primary, secondary and dismiss actions.
 */
package app.flow7

import android.os.Parcelable
import app.ui.result.viewModelContracts
import app.ui.result.onResult
import app.ui.result.onActivityResult
import at.mobility.core.assistedViewModels
import app.deeplink.DeeplinkResult as Deeplink
import app.deeplink.DeeplinkFilter
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import javax.inject.Inject
import app.device.EmptyIntent
import app.device.EventFlowSource
import app.steps.FlowStep

class EmailStepFragment : WrapperInjectedFragment<EventFlowSource, EmailVerificationController>(), DeeplinkFilter {

    init {
        viewModelContracts {
            onResult { viewModel.primaryAction() }
            onResult { viewModel.secondaryAction() }
            onActivityResult(StartActivityForResult()) { viewModel.dismissAction() }
        }
    }

    /**
     * A step of another type throws ClassCastException here on access.
     */
    val step: EmailVerificationStep get() = stepLazy as EmailVerificationStep

    private val stepLazy by lazy {
        // The !! throws when the argument is missing.
        requireArguments().getParcelable<Parcelable>("KEY_FLOW_STEP")!! as FlowStep
    }

  /**
     *   ATTENTION: viewModel must be lazily initialised as it needs
     *   the stepLazy initialised before viewModel creation
     */
    override val viewModel: EmailVerificationController by assistedViewModels {
        factory.create(step, step.navigator(this@EmailStepFragment))
    }

    override val currentRoute: EmptyIntent get() = EmptyIntent

    @Inject
    lateinit var factory: EmailVerificationController.Factory

    /**
     * Accepting a deeplink is left to the view model, and this access creates the view model if it
     * does not exist yet.
     */
    override fun accepts(deeplink: Deeplink): Boolean = viewModel.handleDeepLink(deeplink)
}
