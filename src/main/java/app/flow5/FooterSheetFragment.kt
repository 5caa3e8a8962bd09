package app.flow5

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.ui.setVisible
import app.deeplink.DeeplinkHandler
import app.device.EventFlowSource
import app.device.ToggleableHost
import app.device.util.KeyboardVisibilityDetector
import app.permission.ColorUtils
import app.resources.ColorRes
import app.resources.DimenRes
import app.ui.binding2.DefaultBottomSheetFragmentBinding
import at.mobility.ui.widget.adjustForKeyboard
import app.ui.models.createController
import com.airbnb.epoxy.EpoxyController
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The content list, which the binding holds under the name `list`. */
private val DefaultBottomSheetFragmentBinding.flowContentContainer: RecyclerView
    get() = list

/** The screen's background colour, which the view model holds privately. */
private val BaseScreenViewModel.backgroundColor: Int
    get() = getBackgroundColor()

/**
 * Base [ViewModelFragment] for a bottom sheet with a header, a footer and an Epoxy-driven content
 * list in between.
 *
 * The content list is bound to the controller passed to [setUpEpoxyController].
 */
abstract class FooterSheetFragment<I : EventFlowSource, M : BaseScreenViewModel> : ViewModelFragment<I, M>(),
    ToggleableHost {

    protected var binding: DefaultBottomSheetFragmentBinding? = null
        private set

    @Inject lateinit var deeplinkHandler: DeeplinkHandler

    /** Whether the content list shows a vertical scroll bar. */
    protected open val verticalScrollEnabled = true

    override fun getLinkInterceptor(): DeeplinkHandler = deeplinkHandler

    /**
     * This uses the same three conditions that make sendEvent show the discard dialog.
     */
    override fun isActive(): Boolean =
        viewModel.isRefreshable && !viewModel.shouldShowContent && !viewModel.hasFooter()

    /**
     * Per-surface override for the discard confirmation dialog copy. Defaults to
     * [DiscardDialog.default]; subclasses override this to provide their own title/message/labels.
     */
    protected open val dismissWarningConfig: DiscardDialog
        get() = DiscardDialog.getDefault()

    /**
     * Releases the list adapter and clears header and footer.
     * Called from [onDestroyView2] before [binding] is set null.
     */
    protected open fun unbindViews(binding: DefaultBottomSheetFragmentBinding) {
        // Detaching the adapter drops the list's reference to the controller's adapter when the
        // view is destroyed.
        binding.flowContentContainer.adapter = null
        binding.header.resetHeader()
        binding.footer.resetFooter()
    }

    override fun onPause() {
        super.onPause()

        // The view may already be gone, so the window token can be null.
        KeyboardVisibilityDetector.hideKeyboardFor(
            requireContext(),
            view?.windowToken
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The tracking context is set before any content is set up from the view model.
        partnerActionExecutor.setAnalyticsContext(viewModel.trackingContext)
        return DefaultBottomSheetFragmentBinding.inflate(inflater, container, false)
            .also {
                // The binding is assigned before setUpContent, so overrides of setUpContent can
                // already read it.
                binding = it
                setUpContent(it)
                setUp(it)
            }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // unbindViews runs while the binding is still non-null. After this point, subclasses get
        // null for the binding.
        binding?.let {
            tearDown(it)
            unbindViews(it)
        }
        binding = null
    }

    override fun sendEvent(performDismiss: () -> Unit) {
        // Every early return skips performDismiss, so the sheet is dismissed here only through the
        // dialog's discard button.
        if (!viewModel.isRefreshable) return
        if (viewModel.shouldShowContent) return

        if (viewModel.hasFooter()) {
            val config = dismissWarningConfig
            viewModel.trackEvent("unsaved_changes_warning_shown")
            viewModel.handleEvent(
                FlowEvent.ShowDialog(
                    config.title,
                    config.message,
                    config.discardTitle,
                    config.keepTitle,
                    { discardChangesAndDismiss(performDismiss) },
                    { keepChangesAndStay() }
                )
            )
        }
    }

    private fun discardChangesAndDismiss(performDismiss: () -> Unit) {
        viewModel.trackEvent("unsaved_changes_discarded")
        performDismiss()
    }

    private fun keepChangesAndStay() {
        viewModel.trackEvent("unsaved_changes_kept")
    }

    protected open fun setUpContent(binding: DefaultBottomSheetFragmentBinding) {
        binding.flowContentContainer.isVerticalScrollBarEnabled = verticalScrollEnabled

        // Collection is tied to the view lifecycle. It stops when the view leaves STARTED,
        // restarts on return, and ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiStateFlow.collect { uiState ->
                        binding.header.setHeaderState(uiState)
                    }
                }
                launch {
                    viewModel.contentStateFlow.collect { contentState ->
                        binding.footer.setFooterState(contentState)
                    }
                }
            }
        }

        // Initial gradient with the very light color; it is applied again below with the screen's background color.
        val backgroundColor = requireContext().getColor(ColorRes.very_light)
        binding.gradient.applyGradient(backgroundColor, GradientDrawable.Orientation.BOTTOM_TOP)
        setUpEpoxyController(binding, createController(viewModel))
        binding.contentContainer.backgroundTintList = ColorStateList.valueOf(
            ColorUtils.resolveColor(requireContext(), viewModel.backgroundColor)
        )

        // The bottom padding equals the gradient height, so the last row can scroll clear of the
        // gradient overlay. It uses the same condition that makes the gradient visible below.
        if (viewModel.hasFooter()) {
            binding.flowContentContainer.setPadding(
                binding.flowContentContainer.paddingLeft,
                binding.flowContentContainer.paddingTop,
                binding.flowContentContainer.paddingRight,
                resources.getDimension(DimenRes.flow_gradient_height).toInt()
            )
        }

        binding.gradient.setVisible(viewModel.hasFooter())
        binding.gradient.backgroundTintList = ColorStateList.valueOf(
            ColorUtils.resolveColor(requireContext(), viewModel.backgroundColor)
        )
        // The gradient is applied again with the screen's resolved background color, replacing the
        // initial very light one.
        binding.gradient.applyGradient(
            ColorUtils.resolveColor(requireContext(), viewModel.backgroundColor), GradientDrawable.Orientation.BOTTOM_TOP
        )
    }

    protected open fun setUpEpoxyController(binding: DefaultBottomSheetFragmentBinding, controller: EpoxyController) {
        binding.flowContentContainer.adapter = controller.adapter
        binding.flowContentContainer.layoutManager = LinearLayoutManager(context)

        viewModel.scope.tryEmit(Unit)

        controller.adapter.registerAdapterDataObserver(ScrollOnInsertObserver(binding))
    }

    /**
     * Scrolls back to the top when a single item is inserted at position 0 while the first item is
     * fully visible.
     */
    private class ScrollOnInsertObserver(private val binding: DefaultBottomSheetFragmentBinding) :
        RecyclerView.AdapterDataObserver() {
        /**
         * RecyclerView keeps its current first item anchored, so a new row inserted at position 0
         * would land above the visible area. This scrolls back to the top, but only when the user
         * was already at the top and exactly one row was added.
         */
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            // The safe cast yields null for any other layout manager, so the condition is false
            // and no scroll happens. That makes the unchecked cast below reachable only for a
            // LinearLayoutManager.
            if (positionStart == 0 &&
                itemCount == 1 &&
                (binding.flowContentContainer.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition() == 0
            ) {
                (binding.flowContentContainer.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
            }
        }
    }

    /** Whether the sheet holds a search field: the window then resizes for the keyboard, so the field stays in view. */
    protected open val searchEnabled = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (searchEnabled) adjustForKeyboard()
    }

    /** Adds a subclass's own views to the sheet; called once the content is set up. */
    protected open fun setUp(binding: DefaultBottomSheetFragmentBinding) {}

    /** Removes what [setUp] added; called before the views are released. */
    protected open fun tearDown(binding: DefaultBottomSheetFragmentBinding) {}
}
