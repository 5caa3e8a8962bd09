/*
 * A FrameLayout header, driven by HeaderState, that holds the from and to inputs, a menu button
 * and a toggle button. Setting state calls applyState, which sets click interceptors, focus and
 * keyboard right away and then runs one 150 ms AnimatorSet over container height, spacer width,
 * translation and alpha. Animation frames, layout passes and scrolling all report the visible
 * height to onVisibleHeightListener, and a report goes out only when the value changes.
 * bindParameters fills the inputs from RouteSearchParameters, and text edits, keyboard actions and
 * clicks are forwarded to the Events receiver.
 */
package at.mobility.routing.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import app.routesearch.ui.RouteSearchEditorHeaderBinding
import com.google.android.material.textfield.TextInputLayout
import design.DesignDimens
import app.route.ui.RouteResultDimens
import app.chips.setEndIconMode
import app.device.util.KeyboardVisibilityDetector
import app.model.RouteSearchParameters
import app.routesearch.SearchState
import app.ticketing.orEmpty
import app.ticketing.setOnTextChanged
import app.ticketing.setTextWithLinks
import app.account.ui.hide
import app.account.ui.show

class RouteSearchEditorHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Inflated with attachToRoot true, so the header layout is added under this FrameLayout and
     * binding exposes its views.
     */
    private val binding = RouteSearchEditorHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Duration in milliseconds for the whole state transition, set on the outer AnimatorSet in
     * applyState.
     */
    private val animationDuration = 150L
    /**
     * Set by bindParameters when the start is the user's location; when the from field later gains
     * focus in applyState, its text is replaced with an empty string.
     */
    private var clearFromText = false
    /**
     * Same rule as clearFromText, applied to the destination and the to field.
     */
    private var clearToText = false

    /**
     * Last height sent to onVisibleHeightListener; reportVisibleHeight compares against it so that
     * repeated values are skipped.
     */
    var visibleHeightValue = 0
    var onVisibleHeightListener: (Pair<Int, Boolean>) -> Unit = { }
        set(value) {
            // Assigning a listener reports the current height at once, but the new listener is
            // called only if that height differs from visibleHeightValue; for example, with
            // visibleHeightValue already 120, height 120 and translationY 0, nothing is sent.
            field = value
            reportVisibleHeight(translationY.toInt(), height, false)
        }

    /**
     * Outer set started by the most recent applyState; it stays null until the first call.
     */
    private var currentAnimator: AnimatorSet? = null

    var state: HeaderState = HeaderState.SEARCHING
        set(value) {
            // applyState and onStateChanged run only on a real change, and both run before field
            // is assigned, so reading state inside them still returns the previous value.
            if (field != value) {
                applyState(value)
                events?.onStateChanged(value)
            }
            field = value
        }

    /**
     * Receiver for text, click, submit and state callbacks; while it is null, these events are
     * dropped.
     */
    var events: Events? = null

    init {
        binding.fromTextInput.setEndIconMode(TextInputLayout.END_ICON_CLEAR_TEXT, 0)
        binding.toTextInput.setEndIconMode(TextInputLayout.END_ICON_CLEAR_TEXT, 0)
        // Scroll, click, text and editor listeners are attached only outside the layout editor
        // preview.
        if (!isInEditMode) setup(binding)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // After each layout pass, the current translationY and height are reported with fromAnim
        // false; reportVisibleHeight ignores the call when nothing has changed.
        super.onLayout(changed, left, top, right, bottom)
        reportVisibleHeight(translationY.toInt(), height, false)
    }

    fun clearFocusAndHideKeyboards() {
        // Each field loses focus, and the keyboard is hidden using that field's own window token.
        binding.fromEditText.clearFocus()
        KeyboardVisibilityDetector.hideKeyboardFor(context, binding.fromEditText.windowToken)

        binding.toEditText.clearFocus()
        KeyboardVisibilityDetector.hideKeyboardFor(context, binding.toEditText.windowToken)
    }

    fun bindParameters(parameters: RouteSearchParameters, focus: SearchState.Focus?) {
        // A field that currently has focus keeps its text, so rebinding leaves what is being typed
        // untouched; a null focus updates both fields.
        if (focus != SearchState.Focus.FromFocus.INSTANCE) {
            // A missing start yields false here, so the from text is not cleared on focus.
            clearFromText = parameters.start?.isUserLocation ?: false
            binding.fromEditText.setTextWithLinks(parameters.start?.sourceOrEmpty.orEmpty())
        }
        if (focus != SearchState.Focus.ToFocus.INSTANCE) {
            clearToText = parameters.destination?.isUserLocation ?: false
            binding.toEditText.setTextWithLinks(parameters.destination?.sourceOrEmpty.orEmpty())
        }
    }

    /**
     * Visible height is y + height clamped to 0..height; for example y = -40 and height 120 give
     * 80, and y = -200 gives 0. The listener receives the visible height.
     */
    fun reportVisibleHeight(y: Int, height: Int, fromAnim: Boolean) {
        val visibleHeight = (y + height).coerceAtLeast(0).coerceAtMost(height)
        // Only changes are forwarded; for example, two layouts with the same translationY and
        // height notify once.
        if (visibleHeightValue != visibleHeight) {
            visibleHeightValue = visibleHeight
            onVisibleHeightListener(visibleHeight to fromAnim)
        }
    }

    /**
     * Sets click interceptors, focus and keyboard at once, then animates the rest. A running
     * currentAnimator is cancelled first, so quick state changes do not overlap.
     */
    fun applyState(state: HeaderState) {
        val menuVisible: Boolean
        val inputMode: InputModeVisibility
        // The first pass picks, for each state, whether the menu shows, which inputs stay visible,
        // which click interceptors cover the fields and which height resource is the target. The
        // interceptor is hidden over the focused field, and over both fields in the two
        // single-input result states.
        val expectedHeight = when (state) {
            HeaderState.SEARCHING -> {
                menuVisible = false
                inputMode = InputModeVisibility.BOTH
                binding.fromClickInterceptor.show()
                binding.toClickInterceptor.show()
                RouteResultDimens.route_search_header_full_size_height
            }
            HeaderState.SEARCHING_FROM_FOCUSED -> {
                menuVisible = false
                inputMode = InputModeVisibility.BOTH
                binding.fromClickInterceptor.hide()
                binding.toClickInterceptor.show()
                RouteResultDimens.route_search_header_full_size_height
            }
            HeaderState.SEARCHING_TO_FOCUSED -> {
                menuVisible = false
                inputMode = InputModeVisibility.BOTH
                binding.fromClickInterceptor.show()
                binding.toClickInterceptor.hide()
                RouteResultDimens.route_search_header_full_size_height
            }
            HeaderState.SEARCH_RESULTS_FROM_FOCUSED -> {
                menuVisible = false
                inputMode = InputModeVisibility.FROM_ONLY
                binding.fromClickInterceptor.hide()
                binding.toClickInterceptor.hide()
                RouteResultDimens.route_search_header_single_input_height
            }
            HeaderState.SEARCH_RESULTS_TO_FOCUSED -> {
                menuVisible = false
                inputMode = InputModeVisibility.TO_ONLY
                binding.fromClickInterceptor.hide()
                binding.toClickInterceptor.hide()
                RouteResultDimens.route_search_header_single_input_height
            }
            // This is the only state that shows the menu and toggle buttons and widens the spacer
            // for them.
            HeaderState.SEARCH_RESULTS -> {
                menuVisible = true
                inputMode = InputModeVisibility.BOTH
                binding.fromClickInterceptor.show()
                binding.toClickInterceptor.show()
                RouteResultDimens.route_search_header_full_size_height
            }
        }

        // The second pass moves focus: the two unfocused states clear focus in both fields, and
        // every other state focuses one field and places the cursor at its end.
        when (state) {
            HeaderState.SEARCHING, HeaderState.SEARCH_RESULTS -> {
                binding.fromEditText.clearFocus()
                binding.toEditText.clearFocus()

                // Keyboard calls run 200 ms later through the view's message queue; they are not
                // tied to currentAnimator, so cancelling a transition does not cancel them.
                postDelayed({
                    KeyboardVisibilityDetector.hideKeyboardFor(context, binding.fromEditText.windowToken)
                    KeyboardVisibilityDetector.hideKeyboardFor(context, binding.toEditText.windowToken)
                }, 200)
            }
            HeaderState.SEARCHING_FROM_FOCUSED, HeaderState.SEARCH_RESULTS_FROM_FOCUSED -> {
                binding.fromEditText.requestFocus()
                binding.fromEditText.setSelection(binding.fromEditText.length())
                // For a user-location start, the text is emptied after the cursor move, which
                // leaves an empty focused field.
                if (clearFromText) binding.fromEditText.setText("")
                postDelayed({ KeyboardVisibilityDetector.showKeyboard(context, binding.fromEditText) }, 200)
            }
            HeaderState.SEARCHING_TO_FOCUSED, HeaderState.SEARCH_RESULTS_TO_FOCUSED -> {
                binding.toEditText.requestFocus()
                binding.toEditText.setSelection(binding.toEditText.length())
                if (clearToText) binding.toEditText.setText("")
                postDelayed({ KeyboardVisibilityDetector.showKeyboard(context, binding.toEditText) }, 200)
            }
        }

        currentAnimator?.cancel()
        // container groups the six animators so they play together, and finalAnim wraps it to give
        // them one interpolator and one duration.
        val container = AnimatorSet()

        val interpolator = AccelerateDecelerateInterpolator()

        // Starts from the container's current height, or from the full-size height while the
        // container has not been laid out (height 0). Ends at the state's height resource,
        // converted to pixels by getDimension.
        val heightAnimator = ValueAnimator.ofFloat(
            if (binding.container.height == 0) {
                resources.getDimension(RouteResultDimens.route_search_header_full_size_height)
            } else {
                binding.container.height.toFloat()
            },
            resources.getDimension(expectedHeight)
        ).apply {
            addUpdateListener {
                // Each frame writes the height into layoutParams, requests layout, then reports
                // the visible height with fromAnim true using this view's translationY; for
                // example, translationY -30 with a frame height of 100 reports 70.
                val newHeight = (it.animatedValue as Float).toInt()
                binding.container.layoutParams.height = newHeight
                binding.container.requestLayout()

                // Report height changes on value change
                reportVisibleHeight(translationY.toInt(), newHeight, true)
            }
        }

        // The spacer animates to the controls width when the menu shows and to space_border_8
        // otherwise; it starts from the controls width if it has no width yet.
        val widthAnimator = ValueAnimator.ofFloat(
            if (binding.space.width == 0) {
                resources.getDimension(RouteResultDimens.route_search_header_controls_width)
            } else {
                binding.space.width.toFloat()
            },
            if (menuVisible) {
                resources.getDimension(RouteResultDimens.route_search_header_controls_width)
            } else {
                resources.getDimension(DesignDimens.space_border_8)
            }
        ).apply {
            addUpdateListener {
                binding.space.layoutParams.width = (it.animatedValue as Float).toInt()
                binding.space.requestLayout()
            }
        }

        // Moves this view's translationY from the current translationY of binding.root's parent to
        // 0, where reportVisibleHeight counts the full height as visible.
        val translationYAnimator =
            ValueAnimator.ofFloat(
                ((binding.root as ViewGroup).parent as View).translationY,
                0f
            ).apply {
                addUpdateListener {
                    translationY = (it.animatedValue as Float)
                }
            }

        // Menu and toggle share one alpha value, running from the menu button's current alpha
        // toward 1 or 0.
        val menuAlphaAnimator =
            ValueAnimator.ofFloat(binding.menuButton.alpha, if (menuVisible) 1f else 0f)
                .apply {
                    addUpdateListener {
                        val value = (it.animatedValue as Float)
                        binding.menuButton.alpha = value
                        binding.toggleButton.alpha = value
                    }
                    // Both buttons get show() at start so that a fade-in can be seen;
                    // MenuVisibilityListener then settles them at the end and hides them after a
                    // fade-out.
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            binding.menuButton.show()
                            binding.toggleButton.show()
                        }

                        override fun onAnimationEnd(animation: Animator) {}
                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                    addListener(MenuVisibilityListener(menuVisible = menuVisible, view = binding))
                }

        // The from input fades toward 1 in every mode except TO_ONLY. It gets show() when the fade
        // starts, and FromFieldVisibilityListener hides it at the end only in TO_ONLY.
        val fromAlphaAnimator = ValueAnimator.ofFloat(
            binding.fromTextInput.alpha,
            if (inputMode != InputModeVisibility.TO_ONLY) 1f else 0f
        ).apply {
            addUpdateListener {
                val value = (it.animatedValue as Float)
                binding.fromTextInput.alpha = value
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    binding.fromTextInput.show()
                }

                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            addListener(FromFieldVisibilityListener(inputMode = inputMode, view = binding))
        }

        // The to input follows the same pattern as the from input and is hidden only in FROM_ONLY.
        val toAlphaAnimator = ValueAnimator.ofFloat(
            binding.toTextInput.alpha,
            if (inputMode != InputModeVisibility.FROM_ONLY) 1f else 0f
        ).apply {
            addUpdateListener {
                val value = (it.animatedValue as Float)
                binding.toTextInput.alpha = value
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    binding.toTextInput.show()
                }

                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            addListener(ToFieldVisibilityListener(inputMode = inputMode, view = binding))
        }

        container.playTogether(
            widthAnimator,
            menuAlphaAnimator,
            fromAlphaAnimator,
            toAlphaAnimator,
            heightAnimator,
            translationYAnimator
        )

        val finalAnim = AnimatorSet()

        finalAnim.setInterpolator(interpolator)
        // setDuration on an AnimatorSet applies to its child animations, so all six run for 150 ms
        // on the accelerate-decelerate curve.
        finalAnim.setDuration(animationDuration)
        finalAnim.play(container)
        // Stored before start so that the next applyState can cancel this run.
        this.currentAnimator = finalAnim

        finalAnim.start()
    }

    private fun setup(binding: RouteSearchEditorHeaderBinding) {
        // Scrolling passes scrollY as the offset, so the reported value is scrollY + height
        // clamped to 0..height.
        setOnScrollChangeListener { _, _, scrollY, _, _ ->
            reportVisibleHeight(scrollY, height, false)
        }
        // Interceptors cover the unfocused fields (set in applyState), and their clicks are
        // forwarded to Events.
        binding.fromClickInterceptor.setOnClickListener {
            events?.onInterceptorClick()
        }
        binding.toClickInterceptor.setOnClickListener {
            events?.onFromSubmitted()
        }
        binding.menuButton.setOnClickListener {
            events?.onMenuClick()
        }
        binding.toggleButton.setOnClickListener {
            events?.onToggleClick()
            // The toggle spins to 180 degrees and snaps back to 0 at the end, so each click starts
            // from the same angle.
            it.animate().rotation(180f).withEndAction {
                it.rotation = 0f
            }
        }
        binding.fromEditText.setOnTextChanged { text -> events?.onFromTextChanged(text) }
        binding.toEditText.setOnTextChanged { text -> events?.onToTextChanged(text) }
        binding.fromEditText.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                // Returning false leaves the Next action to the default editor handling after
                // onFromSubmitted has run.
                EditorInfo.IME_ACTION_NEXT -> {
                    events?.onFromSubmitted()
                    false
                }
                else -> false
            }
        }
        binding.toEditText.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                // Done clears focus, hides the keyboard and submits; returning true marks the
                // action as handled.
                EditorInfo.IME_ACTION_DONE -> {
                    binding.toEditText.clearFocus()
                    KeyboardVisibilityDetector.hideKeyboardFor(
                        binding.toEditText.context,
                        binding.toEditText.windowToken
                    )
                    events?.onToSubmitted()
                    true
                }
                else -> false
            }
        }
    }

    /**
     * Callbacks to the header's owner: text changes on each edit, submits from keyboard actions or
     * the to interceptor, clicks on the menu, toggle and from interceptor, and state changes from
     * the state setter.
     */
    interface Events {
        fun onFromTextChanged(text: String)
        fun onToTextChanged(text: String)
        fun onInterceptorClick()
        fun onFromSubmitted()
        fun onToSubmitted()
        fun onMenuClick()
        fun onToggleClick()
        fun onStateChanged(state: HeaderState)
    }
}
