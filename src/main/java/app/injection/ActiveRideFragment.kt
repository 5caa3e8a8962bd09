/*
 * Hosts a fixed sequence of end-ride screens in a child container, using a ScreenFlowViewModel as
 * presenter. The presenter is built from the screens of the EndRideGenericStep passed in the
 * arguments and from the shared active-ride view model. It pushes screens through flowStepView,
 * and each push replaces the child fragment. The footer follows the presenter's footer flow while
 * the view is started. Back presses go to the presenter unless the ride is already being ended.
 */
package app.injection

import app.deeplink.DeeplinkHandler
import app.resources2.StringResourceIds
import app.ride.steps.EndRideGenericStep
import app.fragment.FragmentParcelable
import app.ui.binding.EndRideGenericBinding
import app.ui.model.resourceText
import app.chips.AnimationIds
import app.contracts.viewModelContracts
import activeride.ActiveRideConfiguration
import activeride.ActiveRideConfigHolder
import activeride.activeRideViewModel
import app.device.ToggleableHost
import app.ticketing.flow.FlowAction
import app.ticketing.screens.ActiveRideScreen
import app.flow8.FlowStepHost
import app.flow8.FlowStepPresenter
import app.flow8.FlowStepView
import at.mobility.core.assistedViewModels
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import javax.inject.Inject
import kotlinx.coroutines.launch

class ActiveRideFragment :
    InjectableFragment(),
    ToggleableHost,
    FlowStepHost,
    ActiveRideConfigHolder {

    @Inject
    lateinit var factory: ScreenFlowViewModel.ScreenFlowViewModelFactory

    @Inject
    override lateinit var deeplinkHandler: DeeplinkHandler

    /**
     * Read lazily from the arguments under "KEY_FLOW_STEP"; a fragment created without that
     * argument throws on first access, and flowStep throws unless the stored parcelable is an
     * EndRideGenericStep.
     */
    private val flowStepLazy: Lazy<FragmentParcelable> = lazy {
        requireArguments().getParcelable<FragmentParcelable>("KEY_FLOW_STEP")!!
    }
    val flowStep: EndRideGenericStep
        get() = flowStepLazy.value as EndRideGenericStep

    /**
     * Fixed for this screen: stashing is disabled, the title is always the end-rental text, and
     * the default style is used.
     */
    override val configuration: ActiveRideConfiguration = ActiveRideConfiguration(
        stashingAllowed = false,
        customTitle = resourceText(StringResourceIds.active_ride_bike_end_rental),
        ActiveRideConfiguration.defaultStyle(),
        null,
    )

    private var _binding: EndRideGenericBinding? = null

    /**
     * Built on first access, so the injected factory must already be set; the screens come from
     * flowStep and the shared ride state from activeRideViewModel().
     */
    override val presenter: ScreenFlowViewModel by assistedViewModels {
        factory.create(flowStep.screens, activeRideViewModel())
    }

    override fun flowStepPresenter(): FlowStepPresenter = presenter

    /**
     * Each presenter subject is wrapped in a lambda, so running this at construction, before
     * injection, does not itself read the presenter.
     */
    init {
        viewModelContracts {
            hasDefaultNavigation { presenter.scanResultSubject }
            hasNavigation { presenter.responseSubject }
        }
    }

    /**
     * There is no back stack entry, so each screen simply replaces the last under the tag "root".
     * Back navigation goes through handleBack instead, and the same fades serve forward and pop
     * transitions.
     */
    private fun showFragment(fragment: Fragment) {
        childFragmentManager.commit {
            setCustomAnimations(
                AnimationIds.fade_in_bs_content,
                AnimationIds.fade_out_bs_content,
                AnimationIds.fade_in_bs_content,
                AnimationIds.fade_out_bs_content,
            )
            replace(R.id.fragmentContainerView, fragment, "root")
        }
    }

    /**
     * Handed to the presenter, which calls showScreen for each index it emits; every call builds a
     * new fragment from the step.
     */
    override fun flowStepView(): FlowStepView = object : FlowStepView {
        override fun showScreen(screen: ActiveRideScreen.Step) {
            showFragment(screen.createFragment())
        }
    }

    /**
     * Collection is tied to the view lifecycle and runs only while the view is at least STARTED.
     * It restarts on each return to STARTED and ends when the view is destroyed.
     */
    fun bindFooter(binding: EndRideGenericBinding) {
        // Collect footer state
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    presenter.footerFlow().collect {
                        binding.footer.footerState = it
                    }
                }
            }
        }
        _binding = binding
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = EndRideGenericBinding.inflate(inflater, container, false)
        _binding = binding
        bindFooter(binding)
        return binding.root
    }

    /**
     * The footer is reset before the binding reference is dropped, so the reset still reaches the
     * current view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding?.footer?.resetFooter()
        _binding = null
    }

    override fun isCollapsible(): Boolean = false

    /**
     * While the finish request is in progress the press is swallowed; otherwise the presenter
     * steps back one screen, or finishes the flow from the first screen. performDismiss is not
     * called here.
     */
    override fun handleBack(performDismiss: () -> Unit) {
        if (!presenter.isEndingRide()) {
            presenter.handleIntent(FlowAction.BACK)
        }
    }
}
