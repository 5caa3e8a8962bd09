package gallarex

import activeride.R
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import at.mobility.core.assistedViewModels
import app.ticketing.Text
import app.ticketing.plainText
import at.mobility.ui.widget.SheetResultListener
import at.mobility.ui.widget.FlowSequenceFragmentKt.withRequestKey
import app.ui.binding.GallaRexContainerBinding
import app.deeplink.DeeplinkFilter
import app.deeplink.DeeplinkHandler
import app.deeplink.DeeplinkResult
import app.fragment.FragmentParcelable
import app.device.EmptyIntent
import javax.inject.Inject
import rideheader.HeaderModel
import rideheader.bind
import app.ticketing.screens.GallaRexScreen
import steps.VerifyLockedStep
import app.account.ui.BackPressCallback
import account.bindToLifecycle
import timber.log.Timber

internal class FlowHostFragment : BaseHostFragment(), SheetResultListener, DeeplinkFilter {

    override val screen by assistedViewModels<FlowHostViewModel> {
        factory.create()
    }

    override val emptyIntent get() = EmptyIntent

    @Inject
    lateinit var factory: FlowHostViewModel.Factory

    @Inject
    override lateinit var deeplinkHandler: DeeplinkHandler

    /**
     * Pops one child entry per system back press; it is only enabled while the child back stack
     * holds more than one entry, via backStackListener.
     */
    private val backHandler = object : BackPressCallback(true) {
        override fun onBackPressed() {
            childFragmentManager.popBackStack()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireActivity().onBackPressedDispatcher.bindToLifecycle(this, backHandler)
    }

    private val backStackListener = FragmentManager.OnBackStackChangedListener {
        // With only the first step left, the callback is disabled so the back press falls through to
        // the activity's own handling.
        backHandler.setHostActive(childFragmentManager.backStackEntryCount > 1)
    }

    // True while at most one entry is on the child back stack, so there is nothing to pop
    private fun canPopBack() = childFragmentManager.backStackEntryCount <= 1

    /**
     * @return true if the back press was handled, false if we should depend on underlying host back button handling
     */
    fun handleBackPress() = if (canPopBack()) false else true.also {
        childFragmentManager.popBackStack()
    }

    override fun setResultBundle(requestKey: String, data: Bundle) {
        childFragmentManager.setFragmentResult(requestKey, data)

    }

    override fun dismiss() {
        handleBackPress()
    }

    override fun onFlowFinished() {
        TODO("Not yet implemented")
    }

    override fun onFlowBack() {
        handleBackPress()
    }

    override fun accepts(deeplink: DeeplinkResult): Boolean {
        Timber.w("Skipping DeepLink: $deeplink")
        return true
    }

    override fun onSheetResult(step: FragmentParcelable, requestKey: String) {
        childFragmentManager.commit {
            // The key is the entry count before this commit, e.g. "stack_0" for the first step and
            // "stack_1" for the next, so each tag and back stack name is unique within the stack.
            val stackKey = "stack_${childFragmentManager.backStackEntryCount}"
            setCustomAnimations(
                R.anim.active_ride_slide_up,
                R.anim.active_ride_fake_fade,
                R.anim.active_ride_fake_fade,
                R.anim.active_ride_slide_down
            )
            // Replacing rather than adding keeps one step view in the container; the previous step
            // returns when its back stack entry is popped.
            replace(
                R.id.content_container,
                step.fragment withRequestKey requestKey,
                stackKey
            )
            addToBackStack(stackKey)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation; after a restore the child manager already holds the recreated
        // step stack, and pushing again would duplicate the first step.
        if (savedInstanceState == null) onSheetResult(
            VerifyLockedStep(requireArguments().getParcelable<GallaRexScreen>("flow_screen_data_key")!!),
            ""
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        childFragmentManager.removeOnBackStackChangedListener(backStackListener)
        binding = null
    }

    // region active_ride_header
    private var binding: GallaRexContainerBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val header = GallaRexContainerBinding.inflate(inflater, container, false)
        bindHeader(header)
        // Registered here and removed in onDestroyView, so each recreated view toggles the back
        // handler again.
        childFragmentManager.addOnBackStackChangedListener(backStackListener)
        return header.root
    }

    fun bindHeader(header: GallaRexContainerBinding) {
        this.binding = header

        // Same argument as onCreate, but here a missing value fails with a named
        // IllegalArgumentException instead of a null assertion.
        val data = requireArguments().getParcelable<GallaRexScreen>("flow_screen_data_key")
            ?: throw IllegalArgumentException("flow_screen_data_key is not set")

        header.header.bind(
            HeaderModel.HeaderViewState(
                imageUrl = data.imageUrl,
                title = data.title.plainText(),
                subtitle = Text.Plain(data.subtitle),
                null,
                false,
                null
            )
        )
    }
    // endregion active_ride_header
}
