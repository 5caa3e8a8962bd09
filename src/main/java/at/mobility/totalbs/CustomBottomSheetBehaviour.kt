/*
 * A bottom sheet behaviour whose dragging can be switched off, and which snaps to expanded,
 * half-expanded or collapsed positions based on fling direction and position. Every touch and
 * nested-scroll override forwards to the superclass only while draggable is true. Finger drags go
 * through the ViewDragHelper callback that both constructors install, and nested scrolls end in
 * onStopNestedScroll. Both paths pick a target top from fractions of halfExpandedOffset. They then
 * either start a slide and post SettleRunnable with the target state, or set that state at once
 * when no movement is left.
 */
package at.mobility.totalbs

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.math.MathUtils
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_DRAGGING
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HALF_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_SETTLING
import kotlin.math.abs

class CustomBottomSheetBehaviour<V : View> : ExtendableBottomSheetBehaviour<V> {

    companion object {
        /**
         * The view must be a CoordinatorLayout child whose behavior is this class. Otherwise the
         * safe cast yields null and the elvis throws IllegalArgumentException. The type argument V
         * itself is not checked.
         */
        @Suppress("UNCHECKED_CAST")
        fun <V : View> from(view: V): CustomBottomSheetBehaviour<V> {
            val params = view.layoutParams
            if (params !is CoordinatorLayout.LayoutParams) {
                throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
            }
            return params.behavior as? CustomBottomSheetBehaviour<V>
                ?: throw IllegalArgumentException("The view is not associated with BottomSheetBehavior")
        }
    }

    /**
     * Setting draggable also sets isHideable to its opposite, so a sheet that cannot be dragged
     * becomes hideable.
     */
    var draggable: Boolean = true
        set(value) {
            field = value
            isHideable = !value
        }

    /**
     * createDragCallback runs after the superclass constructor so its callback replaces whatever
     * that constructor assigned.
     */
    constructor() : super() {
        createDragCallback()
    }

    constructor(context: Context?, attributeSet: AttributeSet?) : super(context, attributeSet) {
        createDragCallback()
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        // Declining the nested scroll while not draggable leaves the scrolling child to consume it
        // alone.
        return if (draggable)
            super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type)
        else
            false
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        if (draggable) super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
    }

    override fun onNestedPreFling(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        return if (draggable)
            super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY)
        else
            false
    }

    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, target: View, type: Int) {
        if (!draggable) return
        // A sheet already at expandedOffset is marked expanded without any slide or direction
        // check.
        if (child.top == expandedOffset) {
            state = STATE_EXPANDED
            return
        }
        val scrollingChild = nestedScrollingChildRef
        // Only the tracked scrolling child, during a tracked scroll, can end the gesture;
        // otherwise the state is left unchanged.
        if (scrollingChild == null || target !== scrollingChild.get() || !trackingNestedScroll) return
        val targetState: Int
        val top: Int
        val dy = lastNestedScrollDy
        // Positive dy is an upward scroll. With halfExpandedOffset 800 the threshold is 600: top
        // 700 goes half-expanded, top 500 goes expanded at top 0.
        if (dy > 0) {
            if (child.top.toFloat() > halfExpandedOffset * 0.75) {
                targetState = STATE_HALF_EXPANDED
                top = halfExpandedOffset
            } else {
                targetState = STATE_EXPANDED
                top = 0
            }
        } else if (dy == 0) {
            val currentTop = child.top
            if (currentTop < halfExpandedOffset) {
                if (currentTop < halfExpandedOffset / 2) {
                    targetState = STATE_EXPANDED
                    top = 0
                } else {
                    targetState = STATE_HALF_EXPANDED
                    top = halfExpandedOffset
                }
            } else if (abs(currentTop - halfExpandedOffset) < abs(currentTop - collapsedOffset)) {
                targetState = STATE_HALF_EXPANDED
                top = halfExpandedOffset
            } else {
                targetState = STATE_COLLAPSED
                top = collapsedOffset
            }
        } else {
            // Downward scroll: with half 800 the threshold is 1000, so top 1100 collapses and top
            // 900 returns to half-expanded.
            if (child.top.toFloat() > halfExpandedOffset * 1.25) {
                targetState = STATE_COLLAPSED
                top = collapsedOffset
            } else {
                targetState = STATE_HALF_EXPANDED
                top = halfExpandedOffset
            }
        }
        // smoothSlideViewTo returns true while movement remains, so the state stays SETTLING until
        // SettleRunnable finishes. False means the view is already at the target.
        if (viewDragHelper.smoothSlideViewTo(child, child.left, top)) {
            state = STATE_SETTLING
            ViewCompat.postOnAnimation(child, SettleRunnable(child, targetState))
        } else {
            state = targetState
        }
        trackingNestedScroll = false
    }

    override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        return if (draggable) super.onTouchEvent(parent, child, event) else false
    }

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        return if (draggable) super.onInterceptTouchEvent(parent, child, event) else false
    }

    private fun createDragCallback() {
        callback = object : ViewDragHelper.Callback() {
            // lastStableState is the state when the current drag began, and lastTop is the latest
            // dragged top; the fling rules below read both.
            private var lastStableState: Int = 0
            private var lastTop: Int = 0

            override fun tryCaptureView(child: View, pointerId: Int): Boolean {
                if (state == STATE_DRAGGING) return false
                if (ignoreEvents) return false
                // When expanded and the scrolling child can still scroll up, the same pointer
                // scrolls that content instead of dragging the sheet.
                if (state == STATE_EXPANDED
                    && activePointerId == pointerId
                    && (nestedScrollingChildRef?.get()?.canScrollVertically(-1) == true)
                ) return false
                return viewRef != null && viewRef!!.get() === child
            }

            override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
                this.lastTop = top
                dispatchOnSlide(top)
            }

            override fun onViewDragStateChanged(state: Int) {
                if (state == ViewDragHelper.STATE_DRAGGING) {
                    // Records the pre-drag state before overwriting it with STATE_DRAGGING; other
                    // drag-helper states are ignored.
                    lastStableState = this@CustomBottomSheetBehaviour.state
                    this@CustomBottomSheetBehaviour.state = STATE_DRAGGING
                }
            }

            override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
                // Keeps the top between expandedOffset and either parentHeight (fitToContents) or
                // collapsedOffset.
                return MathUtils.clamp(top, expandedOffset, if (fitToContents) parentHeight else collapsedOffset)
            }

            override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
                // Returning the current left locks horizontal movement.
                return child.left
            }

            override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
                // Negative yvel is an upward fling, zero means released without velocity, and
                // positive is downward.
                val targetState: Int = if (yvel < 0f) {
                    stateForUpwardFling(releasedChild)
                } else if (yvel == 0f) {
                    nearestStableState(releasedChild)
                } else {
                    stateForDownwardFling(releasedChild)
                }

                if (viewDragHelper.settleCapturedViewAt(releasedChild.left, getTopForState(targetState))) {
                    state = STATE_SETTLING
                    ViewCompat.postOnAnimation(releasedChild, SettleRunnable(releasedChild, targetState))
                } else {
                    state = targetState
                }
            }

            override fun getViewVerticalDragRange(child: View): Int {
                // Uses the same lower bound as clampViewPositionVertical.
                return if (fitToContents) parentHeight else collapsedOffset
            }

            private fun getTopForState(state: Int): Int {
                when (state) {
                    // Expanded maps to a top of 0 and not to expandedOffset. Any state other than
                    // expanded or collapsed maps to the half-expanded offset.
                    STATE_EXPANDED -> return 0
                    STATE_COLLAPSED -> return collapsedOffset
                    else -> return halfExpandedOffset
                }
            }

            // If the drag stayed within the band of a half-expanded or expanded start, an upward
            // fling always expands. Otherwise, with half 800, a released top above 600 gives
            // half-expanded.
            private fun stateForUpwardFling(releasedChild: View): Int {
                if (isNearestStateBiased()) {
                    if (lastStableState == STATE_HALF_EXPANDED || lastStableState == STATE_EXPANDED) return STATE_EXPANDED
                }
                if (releasedChild.top.toFloat() > halfExpandedOffset * 0.75) return STATE_HALF_EXPANDED
                return STATE_EXPANDED
            }

            // Same nearest-position rule as the zero-dy branch of onStopNestedScroll.
            private fun nearestStableState(child: View): Int {
                val top = child.top
                return if (top < halfExpandedOffset) {
                    if (top < halfExpandedOffset / 2) STATE_EXPANDED else STATE_HALF_EXPANDED
                } else if (abs(top - halfExpandedOffset) < abs(top - collapsedOffset)) {
                    STATE_HALF_EXPANDED
                } else {
                    STATE_COLLAPSED
                }
            }

            // If the drag stayed within the band of a half-expanded or collapsed start, a downward
            // fling always collapses. Otherwise a top at or below 1.25·half (1000 for 800) gives
            // half-expanded.
            private fun stateForDownwardFling(releasedChild: View): Int {
                if (isNearestStateBiased()) {
                    if (lastStableState == STATE_HALF_EXPANDED || lastStableState == STATE_COLLAPSED) return STATE_COLLAPSED
                }
                if (!(releasedChild.top.toFloat() > halfExpandedOffset * 1.25)) return STATE_HALF_EXPANDED
                return STATE_COLLAPSED
            }

            // True when lastTop is still inside the band of the starting state. With half 800 the
            // bands are collapsed above 1200, half-expanded from 400 to 1200, and expanded below
            // 400.
            private fun isNearestStateBiased(): Boolean {
                return if (lastTop > halfExpandedOffset * 1.5 && lastStableState == STATE_COLLAPSED) {
                    true
                } else if (lastTop <= halfExpandedOffset * 1.5 && lastTop >= halfExpandedOffset * 0.5 && lastStableState == STATE_HALF_EXPANDED) {
                    true
                } else {
                    lastTop < halfExpandedOffset * 0.5 && lastStableState == STATE_EXPANDED
                }
            }
        }
    }
}
