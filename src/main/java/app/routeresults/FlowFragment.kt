package app.routeresults

import app.account.ui.setVisible
import app.deeplink.DeeplinkHandler
import app.device.util.KeyboardVisibilityDetector
import app.events.FeatureState
import app.flow.FlowCallbacks
import app.flow.FlowHost
import app.fragment.FragmentParcelable
import app.resources.R
import app.route.ui.RouteResultsStep
import app.routesearch.RouteSearchFragment
import app.routesearch.SelectionListener
import app.routesearch.ui.FragmentRouteResultsBinding
import app.ticketing.DimensionCalc
import app.ticketing.dp
import app.ui.models.createController
import app.ui.result.viewModelContracts
import at.mobility.core.assistedViewModels
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyController
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * A fragment showing the results of a route flow step in a list, with a footer
 * and an optional gradient below the content.
 *
 * @property viewModel instance of [RouteResultsViewModel] managing the fragment's state.
 * @property factory VM factory for creating [RouteResultsViewModel] instances.
 * @property flowStepArgument parcelable flow step read from the fragment arguments.
 * @property adapter Epoxy controller rendering the result list.
 * @property callbacks callback interface for event communication with the host.
 * @property binding view binding instance for the fragment layout.
 * @property scrollState stored scroll offset, restored after recreation.
 * @property headerHeight pixel height of the header above the list.
 */
class FlowFragment : InjectableFragment<RouteResultsViewModel.RouteSelectionIntent, RouteResultsViewModel>(), FlowHost,
    SelectionListener {

    private val flowStepArgument: FragmentParcelable by lazy {
        // This throws if the arguments lack a FragmentParcelable under this key, and getFlowStep
        // additionally requires it to be a RouteResultsStep.
        requireArguments().getParcelable<FragmentParcelable>("KEY_FLOW_STEP")!!
    }
    private lateinit var adapter: EpoxyController
    private var callbacks: FlowCallbacks? = null
    override val viewModel: RouteResultsViewModel by assistedViewModels {
        // The view model is created on first access from the step's results and index, so the
        // arguments must already be set by then.
        factory.create(getFlowStep().routeResults, getFlowStep().resultIndex, providePermissionsScope())
    }
    @Inject
    lateinit var factory: RouteResultsViewModel.Factory
    @Inject
    lateinit var deeplinkHandler: DeeplinkHandler
    private var scrollState = 0
    private var body: FragmentRouteResultsBinding? = null
    val binding: FragmentRouteResultsBinding
        get() = body!!
    private var headerHeight = 0

    override fun getPreferences(): RouteResultsViewModel = viewModel

    init {
        viewModelContracts(this) {
            registerDefaultContract { viewModel.primaryContract }
            registerSecondaryContract { viewModel.secondaryContract }
        }
    }

    /**
     * Returns the [RouteResultsStep] passed to the fragment in its arguments.
     */
    fun getFlowStep(): RouteResultsStep = flowStepArgument as RouteResultsStep

    private fun refreshContent() = viewModel.reloadCurrentStep()

    /**
     * Stores the vertical scroll position of the content and forwards it to the callbacks.
     *
     * scrollY The current vertical scroll position in pixels.
     */
    private fun onScrolled(scrollY: Int) {
        scrollState = scrollY
        callbacks?.setScrollOffset(scrollState)
    }

    /**
     * Sets up the refresh view, the result list, the footer state collection
     * and the bottom gradient.
     *
     * binding The inflated layout of the fragment.
     */
    fun bindContent(binding: FragmentRouteResultsBinding) {
        // The refresh spinner offset is read from spacerHeight before the next line overwrites it
        // with headerHeight, so it uses the value held before this bind.
        this.binding.swipeRefresh.setProgressViewOffset(
            false, 0, viewModel.spacerHeight + 16.dp
        )
        viewModel.spacerHeight = headerHeight
        setupRecycler(binding, createController(viewModel))
        binding.flowContentContainer.setOnScrollChangeListener(
            View.OnScrollChangeListener { _, _, scrollY, _, _ -> onScrolled(scrollY) }
        )
        this.binding.swipeRefresh.setOnRefreshListener(::refreshContent)

        viewLifecycleOwner.lifecycleScope.launch {
            // Footer states are collected only while the view is at least started and collection
            // restarts on each start, so footer updates stop once the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.footerStates.collect { binding.footer.setFooterState(it) } }
            }
        }
        if (viewModel.hasFooter) {
            // Keep the last items clear of the footer gradient
            binding.content.updatePadding(
                bottom = resources.getDimension(R.dimen.flow_gradient_height).toInt()
            )
        }
        binding.gradient.setVisible(viewModel.hasFooter)
        binding.gradient.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), viewModel.backgroundColor))
        binding.gradient.applyGradient(
            ContextCompat.getColor(requireContext(), viewModel.backgroundColor),
            GradientDrawable.Orientation.BOTTOM_TOP
        )
    }

    /**
     * Saves the current scroll offset so it can be restored after recreation.
     *
     * outState Bundle receiving the saved state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("header_Scroll_State_key", scrollState)
        // The offset is written before the superclass call, so it is already in the bundle when
        // the base class stores its own state.
        super.onSaveInstanceState(outState)
    }

    /**
     * Assigns the callbacks used to communicate with the host.
     *
     * callbacks The callbacks to use, or null to remove them.
     */
    override fun setCallbacks(callbacks: FlowCallbacks?) {
        this.callbacks = callbacks
    }

    /**
     * Hides the soft keyboard when the fragment stops.
     */
    override fun onStop() {
        super.onStop()
        KeyboardVisibilityDetector.hideKeyboardFor(requireContext(), view?.windowToken)
    }

    /**
     * Attaches the controller's adapter to the result list, configures the list
     * and notifies the view model.
     *
     * flow Inflated layout of the fragment.
     * controller Epoxy controller providing the list adapter.
     */
    fun setupRecycler(
        flow: FragmentRouteResultsBinding, controller: EpoxyController
    ) {
        adapter = controller
        with(flow.content) {
            adapter = controller.adapter
            layoutManager = LinearLayoutManager(context)
            clipChildren = false
            // With clipToPadding off, items draw through the bottom padding beneath the gradient.
            clipToPadding = false
            // With no item animator, list changes are applied without animation.
            itemAnimator = null
        }
        // This emits on the updates flow without suspending and does nothing if the emission
        // cannot be buffered.
        viewModel.updates.tryEmit(Unit)
    }

    override fun getLinkInterceptor(): DeeplinkHandler
        = deeplinkHandler

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The restored offset is pushed to the host once the view exists, before any scroll event
        // occurs.
        callbacks?.setScrollOffset(scrollState)
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                activity ?: return
                // The view may already be destroyed when this layout pass fires; without the check
                // the binding getter throws on a null body.
                body ?: return
                // The container height excludes the inset reported by DimensionCalc, e.g. a
                // measured height of 2000 px with a 100 px inset gives 1900.
                viewModel.containerHeight =
                    binding.root.measuredHeight - DimensionCalc.insetHeight(requireActivity())
                // Removing the listener after the first pass that reaches it measures the
                // container height only once per view.
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    fun setHeaderHeight(headerHeight: Int) {
        // Before the fragment is added, the height is only cached and is applied to the view model
        // in bindContent.
        if (isAdded) viewModel.spacerHeight = headerHeight
        this.headerHeight = headerHeight
    }

    override fun onSelectionChanged(position: Int, side: Boolean) {
        val delta = position - viewModel.spacerHeight
        viewModel.spacerHeight = position
        // The list scrolls by the difference between the new position and the previous spacer height.
        binding.content.scrollBy(0, -delta)
    }

    /**
     * Handles route result events and passes all other events to the base class.
     *
     * event The event to handle.
     */
    override fun handleEvent(event: FeatureState) {
        when (event) {
            is RouteResultState -> when (event) {
                is RouteResultState.Idle -> callbacks?.onIdle()
                is RouteResultState.Flagged -> binding.swipeRefresh.isRefreshing = event.value
            }

            else -> super.handleEvent(event)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This restores the offset saved in onSaveInstanceState; the key must match the one used
        // there, and a missing key yields 0.
        savedInstanceState?.let { scrollState = it.getInt("header_Scroll_State_key") }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // body must be set before bindContent runs, because bindContent reads the binding getter,
        // which throws while body is null.
        return FragmentRouteResultsBinding.inflate(inflater, container, false).also {
            body = it
            bindContent(it)
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        body?.let {
            // Detaching the adapter releases the list's reference to the controller along with the
            // destroyed view.
            it.content.adapter = null
            it.footer.clear()
        }
        body = null
    }

    override val currentRoute: RouteResultsViewModel.RouteSelectionIntent get() {
        return object : RouteResultsViewModel.RouteSelectionIntent {
            override fun selectOption(routeId: String) {
                (parentFragment as? RouteSearchFragment)?.selectRoute(routeId)
            }
        }
    }

}

/** The results list, which the binding holds under the name `resultsList`. */
private val FragmentRouteResultsBinding.content: androidx.recyclerview.widget.RecyclerView
    get() = resultsList

/** The screen's background colour, which the view model holds privately. */
private val RouteResultsViewModel.backgroundColor: Int
    get() = getBackgroundColor()

/** Clears the footer's buttons and text ([DefaultFooterView.resetFooter]). */
private fun at.mobility.ui.widget.DefaultFooterView.clear() = resetFooter()
