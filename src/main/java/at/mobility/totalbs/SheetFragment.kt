/*
 * Base fragment that shows screen content inside a draggable bottom sheet with three logical
 * states, MINI, MEDIUM and FULLSCREEN, and keeps that logical state in step with a
 * CustomBottomSheetBehaviour. Subclasses supply content and headers through inflateContent,
 * inflateHeader and inflateSecondaryHeader. onCreateView inflates the SheetBinding and runs
 * setupSheet for insets, outline, headers and listener discovery, and onViewCreated then attaches
 * the behaviour and its callbacks. Slide offsets from the behaviour scrub an AnimatorSet whose
 * value drives corner radius, drag handle alpha and header padding. The logical state is persisted
 * to arguments or saved state, restored in onCreate and pushed to the behaviour in onStart.
 */
package at.mobility.totalbs

import sheet.R
import sheet.SheetAnimations
import sheet.SheetCallbacks
import sheet.SheetStateListener
import sheet.StateListener
import app.databinding.SheetBinding
import logging.Logger
import app.deeplink.DeeplinkHandler
import app.device.ActiveRideSource
import app.device.BaseIntentViewModel
import app.device.EventFlowSource
import app.flow2.BundleUtils
import app.flow5.BaseScreenViewModel
import app.flow5.ViewModelFragment
import app.ticketing.PxUtils
import app.ticketing.dp
import app.ticketing.seekToFraction
import at.mobility.ui.widget.SheetAnimationValue
import blips.Destination
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.Outline
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import androidx.core.view.ScrollingView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

abstract class SheetFragment<I : EventFlowSource, M : BaseIntentViewModel> :
    ViewModelFragment<I, M>() {
    private var binding: SheetBinding? = null
    /**
     * Throws a NullPointerException outside the view lifetime, that is before onCreateView or
     * after onDestroyView has cleared binding, so only view-bound code may use it.
     */
    private val requiredBinding: SheetBinding get() = binding!!

    /** Deeplink handler to use in this Sheet. */
    lateinit var deeplinkHandler: DeeplinkHandler
    /**
     * deeplinkHandler is lateinit, so this throws UninitializedPropertyAccessException if a caller
     * asks for the interceptor before the handler has been assigned.
     */
    override fun getLinkInterceptor(): DeeplinkHandler = deeplinkHandler

    /** The currently active BottomSheetBehavior instance */
    private var sheetBehaviour: CustomBottomSheetBehaviour<*>? = null

    /**
     * Whether this Sheet has a fixed height and the user should not be able to resize it.
     */
    private var fixedHeight = false

    /** The primary header view, shown unless the alternative header is requested. */
    private var headerView: View? = null

    /** The alternative header view, shown when [setShowAltHeader] is set to `true`. */
    private var secondaryHeaderView: View? = null

    /** The current logical state of this Sheet instance. */
    private var sheetState: SheetState? = null
    /**
     * Latest position of the scrubbed slide animator, from 0 for the collapsed look to 1 for the
     * expanded look; applySheetOffset and the outline provider read it.
     */
    private var sheetOffset = 0f
    private var showAltHeader = false
    /**
     * Null means no explicit exit state, in which case getExitSheetState follows the current
     * state.
     */
    private var exitSheetState: SheetState? = null
    /**
     * Last result of getPeekHeight, reused while the sheet is FULLSCREEN and used as a fallback
     * when no behaviour is attached.
     */
    private var cachedBottomOffset: Int? = null
    /**
     * When true, onCreateAnimation returns a zero-length animation for every transition, enter and
     * exit alike.
     */
    private var skipEnterAnimation = false

    /**
     * Set by a silent transitionToState so that the behaviour's next mapped onStateChanged
     * callback does not overwrite the logical state; that callback always clears it again.
     */
    private var stateChangeSilenced = false
    protected open val canExpand = true
    protected open val showCloseButton = true
    /**
     * The same SheetCallbacks object is notified of offsets in updateOffsetAnimation and handed
     * out as a StateListener through getStateCallbacks.
     */
    private val stateCallbacks = SheetCallbacks()
    private val stateListener: StateListener = stateCallbacks

    /** The default state for this [SheetFragment] instance if none is specified at
     * [.setSheetState]  */
    private val defaultSheetState = SheetState.MINI
    private val animationDuration = 2000L

    /**
     * Corner radius at the three sheet positions; setupSheet replaces the first value with 85
     * percent of the display's rounded corner radius when one is reported.
     */
    private var cornerRadiusState =
        SheetAnimationValue(0f, dp(10).toFloat(), dp(10).toFloat())

    /**
     * Values interpolated by sheetOffset and rounded to the drag handle drawable's alpha in
     * applySheetOffset.
     */
    private val elevationState = SheetAnimationValue(
        0f, 255f, 255f
    )

    /**
     * Top padding of the header host; setupSheet replaces the first value with the status bar
     * inset, the others stay zero.
     */
    private var paddingState =
        SheetAnimationValue(0f, 0f, 0f)

    /**
     * Used whenever sheetState is still null and as the starting value in onCreate when neither
     * saved state nor arguments name a state.
     */
    open val defaultState: SheetState
        get() = defaultSheetState

    /**
     * Depth-first search that returns the first RecyclerView in child order, the view itself
     * included; returns null for a null view or when no RecyclerView exists below it.
     */
    private fun findRecyclerView(viewGroup: View?): RecyclerView? {
        if (viewGroup == null) return null
        if (viewGroup is RecyclerView) {
            return viewGroup
        }

        if (viewGroup is ViewGroup) {
            for (child in viewGroup.children) {
                val recyclerView = findRecyclerView(child)
                if (recyclerView != null) {
                    return recyclerView
                }
            }
        }

        return null
    }
    /**
     * Like findRecyclerView but accepts any ScrollingView, so a NestedScrollView is found as well;
     * a view that is itself a ScrollingView is returned before its children are searched.
     */
    private fun findScrollableView(viewGroup: View?): ScrollingView? {
        when (viewGroup) {
            is ScrollingView -> return viewGroup
            is ViewGroup -> {
                for (child in viewGroup.children) {
                    val recyclerView = findScrollableView(child)
                    if (recyclerView != null) {
                        return recyclerView
                    }
                }
            }
        }

        return null
    }

    /**
     * A set, so a listener reached twice is only called once; filled in setupSheet and emptied in
     * onDestroyView.
     */
    private val attachedListeners = mutableSetOf<SheetStateListener>()
    /**
     * The adapter and observer are kept together so onStop unregisters the observer from the
     * adapter it was registered on, even if the RecyclerView has since been given another adapter.
     */
    private var observedAdapter: RecyclerView.Adapter<*>? = null
    private var itemChangeObserver: RecyclerView.AdapterDataObserver? = null

    /**
     * Registers an insertion observer on the first list, then pushes the logical state to the
     * behaviour, optionally starting from a one-shot transitioning state so the sheet animates
     * between the two.
     */
    override fun onStart() {
        super.onStart()
        if (view != null) {
            findRecyclerView(view)?.let { recyclerView ->
                val itemChangeObservable = object : RecyclerView.AdapterDataObserver() {
                    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                        super.onItemRangeInserted(positionStart, itemCount)
                        // Outside FULLSCREEN any insertion pulls the list back to its first item
                        // after 100 ms, so the small visible part of the sheet shows the top of
                        // the list.
                        if (getSheetState() != SheetState.FULLSCREEN) {
                            recyclerView.postDelayed({
                                recyclerView.scrollToPosition(0)
                            }, 100)
                        } else {
                            // In FULLSCREEN the list is only pinned to the top when exactly one
                            // item is prepended at position 0 while item 0 was fully visible; in
                            // every other case the user's scroll position is left alone.
                            if(positionStart == 0 && itemCount == 1) {
                                if((recyclerView.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition() == 0) {
                                    (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0,0)
                                }
                            }
                        }
                    }
                }
                // If the list has no adapter yet nothing is registered, while the observer is
                // still stored so onStop has a consistent pair to clear.
                recyclerView.adapter?.registerAdapterDataObserver(
                    itemChangeObservable
                )
                observedAdapter = recyclerView.adapter
                itemChangeObserver = itemChangeObservable
            }
        }

        val arguments = arguments
        var newState = getSheetState()
        if (arguments != null) {
            // transitioning_state is written by saveSheetState; -1 marks an absent value, and an
            // index at or beyond the number of SheetState values throws.
            val transit = arguments.getInt("transitioning_state", -1)
            if (transit >= 0) {
                val newStateMaybe = SheetState.values()[transit]
                newState = newStateMaybe
            }
        }

        // Arguments cannot be replaced once the fragment state is saved, so the transitioning key
        // is only removed, and so only consumed once, while that is still allowed.
        if (isStateSaved) {
            Logger.warn("arguments not updated, state is already saved")
        } else {
            val latestArgs = this.arguments ?: Bundle()
            latestArgs.remove("transitioning_state")
            this.arguments = latestArgs
        }

        // The behaviour is first moved to the transitioning state and 20 ms later, on the
        // animation timeline, to the current logical state; reading getSheetState inside the
        // runnable picks up any change made in between.
        if (newState != getSheetState()) {
            sheetBehaviour?.setState(SheetState.toBehaviorState(newState))
            ViewCompat.postOnAnimationDelayed(
                requireView(),
                {
                    sheetBehaviour?.setState(
                        SheetState.toBehaviorState(
                            getSheetState()
                        )
                    )
                },
                20
            )
        } else {
            sheetBehaviour?.setState(
                SheetState.toBehaviorState(
                    getSheetState()
                )
            )
        }
    }

    /**
     * Hook called from onCreateAnimation when a slide_up animation ends.
     */
    open fun onSlideUpFinished() {
        // nothing here
    }

    /**
     * Unregisters the observer added in onStart so the adapter does not keep calling into a
     * stopped fragment; both references are dropped so a later onStart registers afresh.
     */
    override fun onStop() {
        itemChangeObserver?.let { observedAdapter?.unregisterAdapterDataObserver(it) }
        itemChangeObserver = null
        observedAdapter = null
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves both states under the same keys that onCreate reads back when the fragment is
        // recreated.
        BundleUtils.putState(outState, "sheet_state", getSheetState())
        BundleUtils.putState(outState, "exit_sheet_state", getExitSheetState())
    }

    /**
     * Returns the distance between the expanded offset and the offset of the given behaviour
     * state, or of the current behaviour state when no value is passed; with expandedOffset 900
     * and miniOffset 300, state 4 gives 600, and any unlisted state or a missing behaviour gives
     * 0.
     */
    fun getBottomOffset(integer: Int? = null): Int {
        val behaviour = sheetBehaviour ?: return 0
        val behaviorState = integer ?: behaviour.state
        return when (behaviorState) {
            // expanded
            3 -> {
                behaviour.expandedOffset
            }
            // half expanded
            6 -> {
                behaviour.expandedOffset - behaviour.mediumOffset
            }
            // collapsed
            4 -> {
                behaviour.expandedOffset - behaviour.miniOffset
            }
            else -> 0
        }
    }

    /** Sets up the bottom sheet behaviour, its callbacks and the scroll dependent scrim.
     *
     * @param view The view at the top of this Screen's content.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Copied into a local so the smart cast to BaseScreenViewModel holds for the call below.
        val viewModel = viewModel
        if (viewModel is BaseScreenViewModel) {
            partnerActionExecutor.setAnalyticsContext(viewModel.trackingContext)
        }

        // The set is never started here; it is only scrubbed through updateOffsetAnimation, and
        // the value animator added by setupSlideAnimator copies its value into sheetOffset and
        // reapplies the decorations.
        val aniamtor = AnimatorSet()
        aniamtor.duration = animationDuration
        setupSlideAnimator(aniamtor)
        sheetBehaviour =
            CustomBottomSheetBehaviour.from(
                requiredBinding.sheetContainer
            )

        val behaviour = sheetBehaviour
        // A fixed-height sheet cannot be dragged and hides its drag handle with INVISIBLE, which
        // keeps the handle's space in the layout.
        if (isFixedHeight) {
            behaviour?.draggable = false
            requiredBinding.dragHandle.visibility = View.INVISIBLE
        } else {
            behaviour?.draggable = true
            requiredBinding.dragHandle.visibility = View.VISIBLE
        }
        sheetBehaviour?.setBottomSheetCallback(object : ExtendableBottomSheetBehaviour.BottomSheetCallback() {
            // Each drag frame scrubs the decoration animator and passes the raw offset plus the
            // behaviour's three offsets to every attached listener.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                updateOffsetAnimation(aniamtor, slideOffset)
                for (listener in attachedListeners) {
                    listener.onSlide(
                        slideOffset,
                        sheetBehaviour!!.mediumOffset.toFloat(),
                        sheetBehaviour!!.miniOffset.toFloat(),
                        sheetBehaviour!!.expandedOffset.toFloat()
                    )
                }
            }

            override fun onStateChanged(
                bottomSheet: View, newState: Int
            ) {
                // Behaviour states that have no SheetState mapping, such as intermediate ones, are
                // ignored and leave the silence flag untouched.
                val newSheetState =
                    SheetState.fromBehaviorState(newState) ?: return
                // A non-silenced change adopts the state the user dragged to through
                // transitionToState, which also notifies listeners; a silenced one is skipped
                // once.
                if (!stateChangeSilenced) {
                    transitionToState(newSheetState)
                }
                stateChangeSilenced = false
            }
        })

        // Sets the decorations to match the starting state before any slide event arrives: fully
        // expanded look for FULLSCREEN, collapsed look otherwise.
        if (getSheetState() == SheetState.FULLSCREEN) {
            updateOffsetAnimation(
                aniamtor,
                1f
            )
        } else {
            updateOffsetAnimation(
                aniamtor,
                0f
            )
        }

        // Header views are added in setupSheet, which runs earlier from onCreateView, so an empty
        // header host means no header was supplied and the scrim is never needed.
        if(requiredBinding.headerHost.childCount == 0) {
            requiredBinding.scrim.visibility = View.GONE
        } else {

            val recyclerView = findScrollableView(view)
            if (recyclerView != null) {
                if(recyclerView is RecyclerView){
                    recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // The scrim fades in over the first 32 dp of scrolling: at 16 dp scrolled
                        // the clamped value is half the maximum and alpha is 0.5, and beyond 32 dp
                        // it stays at 1.
                        val maxHeightPx = PxUtils.dp(32f)
                        val value: Int = recyclerView.computeVerticalScrollOffset()
                        val value2: Int = max(0, min(value, maxHeightPx))
                        val alpha = value2.toFloat() / maxHeightPx
                        super.onScrolled(recyclerView, dx, dy)
                        // The scrim only shows in FULLSCREEN while the list is scrolled away from
                        // its top; every other case resets it to fully transparent.
                        if (recyclerView.computeVerticalScrollOffset() > 0 && getSheetState() == SheetState.FULLSCREEN) {
                            requiredBinding.scrim.alpha = alpha
                        } else {
                            requiredBinding.scrim.alpha = 0.0f
                        }
                    }
                })
                } else if(recyclerView is androidx.core.widget.NestedScrollView) {
                    // Same 32 dp fade as the RecyclerView branch, computed from the
                    // NestedScrollView's own scroll offset on each scroll change.
                    recyclerView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                        val maxHeightPx = PxUtils.dp(32f)
                        val value: Int = recyclerView.computeVerticalScrollOffset()
                        val value2: Int = max(0, min(value, maxHeightPx))
                        val alpha = value2.toFloat() / maxHeightPx

                        if (recyclerView.computeVerticalScrollOffset() > 0 && getSheetState() == SheetState.FULLSCREEN) {
                            requiredBinding.scrim.alpha = alpha
                        } else {
                            requiredBinding.scrim.alpha = 0.0f
                        }
                    })
                }
            }

        }
    }

    /**
     * Returns the visible height of the Sheet for its current state and caches it.
     *
     * @return The number of device pixels between the expanded offset and the current state's offset.
     */
    fun getPeekHeight(): Int {
        // Example: with expandedOffset 900 and miniOffset 300 a MINI sheet returns 600; a
        // FULLSCREEN sheet measures against mediumOffset, and once cached it keeps returning that
        // cached value.
        val cachedOffset = cachedBottomOffset

        if (getSheetState() == SheetState.FULLSCREEN && cachedOffset != null) {
            return cachedOffset
        }

        val behavior = sheetBehaviour
        val offset = when (getSheetState()) {
            SheetState.FULLSCREEN, SheetState.MEDIUM -> behavior?.mediumOffset ?: 0

            else -> behavior?.miniOffset ?: 0
        }

        // Without a behaviour the offset above is 0 and the cached value, or 0, stands in for the
        // expanded offset, so the previous result is returned again.
        val behaviourOffset =
            behavior?.expandedOffset ?: cachedBottomOffset ?: 0
        val newCachedOffset = behaviourOffset - offset
        cachedBottomOffset = newCachedOffset
        return behaviourOffset - offset
    }

    override val currentRoute: EventFlowSource? get() {
        return null
    }

    /**
     * Method for obtaining the current intended state of the Sheet.
     *
     * @return The [SheetState] that this Sheet is currently in.
     */
    fun getSheetState(): SheetState {
        return sheetState ?: defaultState
    }

    /**
     * Method for obtaining the intended exit state of the Sheet.
     * Falls back to the current state when no exit state is set.
     */
    fun getExitSheetState(): SheetState {
        // exitSheetState is a mutable property, so it is read twice here instead of being smart
        // cast; a concurrent change between the two reads is not guarded against.
        return if (exitSheetState != null) exitSheetState!! else getSheetState()
    }

    fun getStateCallbacks(): StateListener {
        return stateListener
    }

    abstract fun createSheetViewModel(): Destination

    /**
     * Sheet events are handled locally and every other event goes to the base class.
     */
    override fun onEvent(event: ActiveRideSource) {
        if (event is SheetEvent) {
            handleSheetEvent(event)
        } else {
            super.onEvent(event)
        }
    }

    /**
     * Pushes the event's fragment onto the nearest SheetHost, searching parent fragments from the
     * closest outward and then the activity; returns null when no host is found.
     */
    fun handleSheetEvent(event: SheetEvent): Unit? {
        return when (event) {
            is SheetEvent.ShowFragmentEvent -> {
                val currentContext = generateSequence(parentFragment) { it.parentFragment }
                    .filterIsInstance<SheetHost>().firstOrNull() ?: activity as? SheetHost
                currentContext?.let {
                    it.pushFromStep(event.fragment)
                }
            }
        }

    }

    /**
     * Switching needs both headers; when either is missing the error is logged and header
     * visibility is left unchanged, while the close button is still updated from showCloseButton.
     */
    fun updateHeaderVisibility() {
        val secondaryHeaderView = secondaryHeaderView
        val headerView = headerView
        if (secondaryHeaderView != null && headerView != null) {
            if (showAltHeader) {
                headerView.visibility = View.GONE
                secondaryHeaderView.visibility = View.VISIBLE
            } else {
                headerView.visibility = View.VISIBLE
                secondaryHeaderView.visibility = View.GONE
            }
        } else {
            Logger.error("Missing header view")
        }
        requiredBinding.closeButton.visibility = if (showCloseButton) View.VISIBLE else View.GONE
    }

    /** Hook for subclasses; does nothing by default.  */
    open fun onSheetHidden() {
        // nothing here
    }

     /**
      * Re-reads sheetOffset into every decoration: invalidating the outline makes the outline
      * provider recompute its corner radius, the drag handle alpha and header top padding are
      * interpolated from their SheetAnimationValue and rounded.
      */
     fun applySheetOffset() {
        requiredBinding.sheetContainer.invalidateOutline()
        val dragHandleBackground = requiredBinding.dragHandle.drawable

        if(dragHandleBackground != null) {
            val drawableTransparency = elevationState.interpolate(sheetOffset).roundToInt()
            dragHandleBackground.alpha = drawableTransparency
        }

        val sheetHeaderContainer = requiredBinding.headerHost
        val paddingTop = paddingState.interpolate(sheetOffset).roundToInt()
        sheetHeaderContainer.setPadding(sheetHeaderContainer.paddingLeft, paddingTop, sheetHeaderContainer.paddingRight, sheetHeaderContainer.paddingBottom)

     }

    /**
     * Read in onViewCreated to lock dragging, by the header tap handler and by collapsesOnMapMove,
     * so an override must be stable from view creation onward.
     */
    open val isFixedHeight: Boolean
        get() = fixedHeight

    /**
     * Runs from onCreateView before onViewCreated, so the behaviour is not yet attached here; it
     * prepares insets, outline, content, headers and the listener set.
     */
    open fun setupSheet(binding: SheetBinding) {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsets ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val radius =
                    windowInsets.toWindowInsets()?.getRoundedCorner(0)?.radius
                radius?.let {
                    cornerRadiusState = cornerRadiusState.copy((radius * 0.85).toFloat(), cornerRadiusState.medium, cornerRadiusState.mini)
                }
            }
            val paddingTop = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).top

            // The top system bar inset becomes the first header padding value, after which the
            // decorations are reapplied; the insets are returned unconsumed so child views still
            // receive them.
            paddingState = paddingState.copy(paddingTop.toFloat(), paddingState.medium, paddingState.mini)
            applySheetOffset()
            windowInsets
        }


        binding.sheetContainer.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                val radius = cornerRadiusState.interpolate(sheetOffset)
                // The rectangle reaches one radius below the view's bottom edge so only the top
                // corners appear rounded once clipToOutline is set.
                outline.setRoundRect(
                    0,
                    0,
                    view.width,
                    view.height + radius.toInt(),
                    radius
                )
            }
        }
        binding.sheetContainer.clipToOutline = true
        binding.sheetContainer.elevation =
            dp(8 * 4).toFloat()

        // Set up content
        inflateContent(
            layoutInflater, binding.sheetContent
        )

        // Tapping the header expands a mini sheet unless its height is fixed
        binding.headerHost.setOnClickListener {
            // Only a MINI sheet that is not fixed-height grows to MEDIUM on a header tap; in any
            // other state the tap does nothing.
            if (getSheetState() == SheetState.MINI && !isFixedHeight) {
                transitionToState(SheetState.MEDIUM)
            }
        }

        // Set up header
        headerView = inflateHeader(layoutInflater)

        // A view can only have one parent, so a header view that is already attached elsewhere is
        // detached by clearing its old parent before being added here.
        if (headerView != null) {
            (headerView!!.parent as? ViewGroup)?.removeAllViews()
            binding.headerHost.addView(headerView)
        }

        // Set up secondary header
        secondaryHeaderView =
            inflateSecondaryHeader(layoutInflater)
        if (secondaryHeaderView != null) {
            binding.headerHost.addView(secondaryHeaderView)
        }
        updateHeaderVisibility()

        // The sequence starts with this fragment, so the fragment itself is registered if it
        // implements SheetStateListener, followed by every ancestor fragment that does.
        val entries = generateSequence(this as Fragment) { it.parentFragment }
            .filterIsInstance<SheetStateListener>()
        for (listener in entries) {
            attachedListeners.add(listener)
        }
    }

    /**
     * slide_up starts one full view height below its final place and slides to 0; any other
     * resource, slide_down included, starts at 0 and moves down to 1.
     */
    protected fun getSlideFraction(value: Int): Float {
        return if (value == R.anim.slide_up) 1f else 0f
    }

    /**
     * Returns the target translation fraction for the "fake fade" exit/enter animation.
     *
     *
     * This method calculates the target translation fraction for the "fake fade" animation
     * based on the current sheet state and the exit sheet state.
     *
     * @return The target translation fraction (relative to view height) for the fake fade animation.
     */
    private fun getFakeFadeTarget(): Float {
        // Get current and exit SheetStates
        val currentState = getSheetState()
        // Example: a FULLSCREEN sheet leaving for MEDIUM moves down by 0.4 of its height; matching
        // or unlisted pairs, such as MINI to MINI, give 0 and no movement.
        val exitState = getExitSheetState()

        // Calculate transition fraction based on SheetState logic
        return when {
            currentState == SheetState.MEDIUM && exitState == SheetState.MINI -> 0.33f
            currentState == SheetState.FULLSCREEN && exitState == SheetState.MINI -> 0.69f
            currentState == SheetState.FULLSCREEN && exitState == SheetState.MEDIUM -> 0.4f
            else -> 0f // Default case, no translation
        }
    }

    /**
     * Set up the content to display in the Sheet.
     *
     * @param inflater The LayoutInflater appropriate for inflating views for this screen.
     * @param container The ViewGroup in which the layout must be added.
     */
    abstract fun inflateContent(
        inflater: LayoutInflater, container: ViewGroup?
    )

    open fun inflateSecondaryHeader(inflater: LayoutInflater): View? {
        return null
    }

    abstract fun inflateHeader(inflater: LayoutInflater): View?

    private fun updateOffsetAnimation(
        animator: AnimatorSet,
        slideOffset: Float
    ) {
        // Moves the decoration animator to the offset and forwards it to the attached listeners
        // and to stateCallbacks, so all three see the same value.
        animator.seekToFraction(slideOffset)
        for (listener in attachedListeners) {
            listener.onAnimationOffset(slideOffset)
        }
        stateCallbacks.notifyOffset(slideOffset)
    }

    /**
     * Changes only the logical state; unlike transitionToState it neither moves the behaviour nor
     * notifies listeners.
     */
    fun setSheetState(value: SheetState) {
        sheetState = value
    }

    fun setSkipEnterAnimation(value: Boolean) {
        skipEnterAnimation = value
    }

    fun setExitSheetState(state: SheetState?) {
        exitSheetState = state
    }

    /**
     * Saved state takes precedence over arguments, so a recreated fragment resumes the state it
     * had instead of the one it was first created with.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = savedInstanceState ?: arguments
        var newState = defaultState
        if (arguments != null) {
            val sheetStateIndex = arguments.getInt("sheet_state", -1)
            if (sheetStateIndex >= 0) {
                // -1 marks an absent value; an index at or beyond the number of SheetState values
                // throws.
                newState = SheetState.values()[sheetStateIndex]
            }
        }
        setSheetState(newState)

        // The exit state defaults to the current state only when saved state or arguments exist.
        // Without either it stays null, and getExitSheetState then follows the current state.
        var newExitState: SheetState? = null
        val arguments1 = savedInstanceState ?: this.arguments
        if (arguments1 != null) {
            newExitState = getSheetState()
            val exitSheetStateIndex = arguments1.getInt("exit_sheet_state", -1)
            if (exitSheetStateIndex >= 0) {
                newExitState = SheetState.values()[exitSheetStateIndex]
            }
        }
        exitSheetState = newExitState
    }

    /**
     * Stores the state in the arguments so onCreate restores it on recreation, and the optional
     * transitioning state is consumed once by the next onStart; nothing is written once the
     * fragment state is saved.
     */
    fun saveSheetState(
        state: SheetState,
        transitioning: SheetState? = null
    ) {
        if (isStateSaved) {
            Logger.warn("arguments not updated, state is already saved")
        } else {
            val argumentsBundle = arguments ?: Bundle()
            BundleUtils.putState(argumentsBundle, "sheet_state", state)
            BundleUtils.putState(argumentsBundle, "transitioning_state", transitioning)
            arguments = argumentsBundle
        }
    }

    /**
     * Handles only the slide and fake_fade resources; every other value returns null and leaves
     * the transition to the default handling.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        if (skipEnterAnimation) return object : Animation() {
            init {
                duration = 0
            }
        }
        val animation: Animation
        // Both slides translate vertically by fractions of the view's own height: slide_up from 1
        // to 0, slide_down from 0 to 1.
        if (nextAnim == R.anim.slide_down || nextAnim == R.anim.slide_up) {
            val from = getSlideFraction(nextAnim)
            val to = 1 - getSlideFraction(nextAnim)
            animation = TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF,
                0f,
                TranslateAnimation.RELATIVE_TO_SELF,
                0f,
                TranslateAnimation.RELATIVE_TO_SELF,
                from,
                TranslateAnimation.RELATIVE_TO_SELF,
                to
            )
        } else if (nextAnim == R.anim.fake_fade) {
            // Entering uses the resource animation as it is, while exiting slides down by the
            // fraction chosen in getFakeFadeTarget for the current and exit states.
            if (enter) {
                // Load resource animation
                animation = AnimationUtils.loadAnimation(context, nextAnim)
            } else {
                val from = 0f
                val to = getFakeFadeTarget()
                animation = TranslateAnimation(
                    TranslateAnimation.RELATIVE_TO_SELF,
                    0f,
                    TranslateAnimation.RELATIVE_TO_SELF,
                    0f,
                    TranslateAnimation.RELATIVE_TO_SELF,
                    from,
                    TranslateAnimation.RELATIVE_TO_SELF,
                    to
                )
            }
        } else {
            return null
        }
        // Falls back to 300 when the view is already gone and the resource cannot be read.
        val duration = view?.context?.resources?.getInteger(R.integer.animation_duration) ?: 300
        SheetAnimations.applyDuration(animation, duration)

        // The hardware layer is held only for the length of the animation and removed again in
        // onAnimationEnd.
        view?.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // no-op
            }

            override fun onAnimationEnd(animation: Animation) {
                view?.setLayerType(View.LAYER_TYPE_NONE, null)
                if (nextAnim == R.anim.slide_up) {
                    onSlideUpFinished()
                }
            }

            override fun onAnimationRepeat(animation: Animation) {
                // no-op
            }
        })
        return animation
    }

    /**
     * The new value takes effect immediately through updateHeaderVisibility, which needs the
     * binding and so must run while the view exists.
     */
    fun setShowAltHeader(value: Boolean) {
        showAltHeader = value
        updateHeaderVisibility()
    }


    /**
     * A linear 0 to 1 value animator whose animated value is sheetOffset, so the fraction the set
     * is seeked to maps straight onto the decoration offset.
     */
    private fun setupSlideAnimator(animator: AnimatorSet) {
        val slideUpAnimator = ValueAnimator.ofFloat(0f, 1f)
        slideUpAnimator.interpolator = LinearInterpolator()
        slideUpAnimator.duration = animationDuration
        slideUpAnimator.addUpdateListener {
            sheetOffset = it.animatedValue as Float
            applySheetOffset()
        }
        animator.playTogether(
            slideUpAnimator
        )
    }

    /**
     * Standard inflater method of [Fragment]. Inflates the binding, passes it to [.setupSheet]
     * and returns its root view.
     *
     * @param inflater The LayoutInflater object that can be used to inflate the content.
     * @param container The parent that the fragment's UI should be attached to.
     * @return The root view of this sheet
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = SheetBinding.inflate(inflater, container, false)
        // setupSheet runs before the root is returned, so headers and listeners are in place
        // before onViewCreated attaches the behaviour; a MapSheetFragment parent then also
        // receives the binding.
        setupSheet(requiredBinding)
        (parentFragment as? map.sheet.MapSheetFragment<*, *>)?.bindViews(requiredBinding)
        return requiredBinding.root
    }

    /**
     * Method that causes a transition to a different state. This is the main method for Sheet implementations
     * to control the location of the displayed Sheet. The attached state listeners are notified of the change.
     *
     * @param newState The target state.
     * @param silence Whether to only move the sheet without updating its logical state.
     */
    fun transitionToState(newState: SheetState?, silence: Boolean = false) {
        // Returns early for null or for the current logical state; a silenced move therefore
        // cannot reach a behaviour position that equals the unchanged logical state.
        if (newState == null || newState == getSheetState()) return

        val previousSheetState = getSheetState()
        // A silent move only marks the next behaviour callback to be skipped, so the sheet moves
        // while getSheetState keeps the old value.
        if (!silence) {
            sheetState = newState
        } else {
            stateChangeSilenced = true
        }

        sheetBehaviour?.setState(
            SheetState.toBehaviorState(newState)
        )

        // The first list in the content is reset to its top so a shrinking sheet shows the start
        // of the list.
        if(newState == SheetState.MEDIUM || newState == SheetState.MINI) {
            // set recyclerview scroll to top when medium or mini state
            val recyclerView = findRecyclerView(binding?.sheetContent)
            recyclerView?.scrollToPosition(0)
        }


        // notify all state listeners from parent fragments
        val pBeh = getBottomOffset(SheetState.toBehaviorState(newState))
        // Listeners receive the bottom offset computed for the target behaviour state, not the
        // current one, since the behaviour may still be settling.
        for (listener in attachedListeners) {
            listener.onStateChanged(
                previousSheetState, newState, pBeh
            )
        }
    }

    /**
     * Callback for when this [SheetFragment]'s view has been destroyed.
     */
    override fun onDestroyView() {
        // Detaches the callback and drops the behaviour, the listeners and the binding so nothing
        // keeps the destroyed view hierarchy alive; requiredBinding throws from here until the
        // next onCreateView.
        sheetBehaviour?.setBottomSheetCallback(null)
        sheetBehaviour = null
        attachedListeners.clear()
        binding = null
        super.onDestroyView()
    }

    companion object

    /** Called when the user starts moving the map under this sheet. */
    open fun onMapMoveStarted() {}

    /** Whether the sheet gives way (MEDIUM to MINI) while the user moves the map; a fixed-height sheet keeps its height. */
    open fun collapsesOnMapMove() = !isFixedHeight
}
