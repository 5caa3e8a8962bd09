/*
 * Lays a view out as a bottom sheet at the top offset of its current state, recomputing the
 * half-expanded and collapsed offsets from the parent's height at each layout. Drags are run by a
 * ViewDragHelper built from the public callback field at first layout, so that field has to be set
 * by then. Nested scrolls from the first nested-scrolling descendant move the sheet directly.
 * Every state change goes through setStateInternal, which tells the registered BottomSheetCallback
 * only when the state really changes; moves are reported through dispatchOnSlide. Calling setState
 * before the first layout only stores the state, and the layout then places the sheet there.
 */
package at.mobility.totalbs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.WeakReference;

/**
 * The bottom sheet behaviour that {@link CustomBottomSheetBehaviour} extends: it lays the sheet out at the
 * offset of its state, settles it there, and leaves its offsets, drag helper and nested-scroll tracking open
 * to the subclass, which supplies the drag {@link #callback}. States are BottomSheetBehavior's (STATE_*).
 */
public class ExtendableBottomSheetBehaviour<V extends View> extends CoordinatorLayout.Behavior<V> {

    /** Told of each stable or passing state and of each move of the sheet. */
    public abstract static class BottomSheetCallback {
        /**
         * Called with the new state only when it differs from the previous one, and only once a
         * sheet view has been laid out.
         */
        public abstract void onStateChanged(@NonNull View bottomSheet, int newState);

        /** The offset is 0 when collapsed and 1 when expanded, negative below collapsed. */
        public abstract void onSlide(@NonNull View bottomSheet, float slideOffset);
    }

    /**
     * Tops of the sheet in parent pixels, so a larger value means a lower sheet.
     * halfExpandedOffset and collapsedOffset are recomputed at each layout, and collapsedOffset is
     * never placed above expandedOffset.
     */
    public int expandedOffset;
    public int halfExpandedOffset;
    public int collapsedOffset;
    /**
     * The top of a hidden sheet, just below the parent, and the scale for slide offsets below
     * collapsed.
     */
    public int parentHeight;
    public boolean fitToContents;
    /**
     * Null until the first layout creates it, which is why the touch and state code checks it.
     */
    public ViewDragHelper viewDragHelper;
    public ViewDragHelper.Callback callback;
    /**
     * Replaced at each layout; while it is null, setState only records the state.
     */
    public WeakReference<V> viewRef;
    /**
     * Only nested scrolls and flings whose target is this view move the sheet; it holds null when
     * the sheet has no nested-scrolling descendant.
     */
    public WeakReference<View> nestedScrollingChildRef;
    public boolean trackingNestedScroll;
    public int lastNestedScrollDy;
    /**
     * Set on a down outside both the sheet and its scrolling content, and cleared at the next up
     * or cancel, so the whole gesture is passed through.
     */
    public boolean ignoreEvents;
    /**
     * The pointer that went down on the scrolling content; reset to invalid at each up or cancel.
     */
    public int activePointerId = MotionEvent.INVALID_POINTER_ID;

    private boolean hideable;
    private int state = BottomSheetBehavior.STATE_COLLAPSED;
    /**
     * Y of the last down, the start point for the touch-slop checks.
     */
    private int initialY;
    private BottomSheetCallback sheetCallback;

    public ExtendableBottomSheetBehaviour() {
    }

    public ExtendableBottomSheetBehaviour(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isHideable() {
        return hideable;
    }

    /**
     * When false, setState ignores STATE_HIDDEN and downward nested scrolls stop at the collapsed
     * offset.
     */
    public void setHideable(boolean hideable) {
        this.hideable = hideable;
    }

    public int getState() {
        return state;
    }

    /** The top of the sheet when half expanded. */
    public int getMediumOffset() {
        return halfExpandedOffset;
    }

    /** The top of the sheet when collapsed. */
    public int getMiniOffset() {
        return collapsedOffset;
    }

    public void setBottomSheetCallback(BottomSheetCallback callback) {
        sheetCallback = callback;
    }

    /**
     * Dragging and settling are set as they are; a stable state moves a laid-out sheet there, settling when
     * it has to slide. Before layout the state is kept and the layout places the sheet.
     */
    public void setState(int state) {
        // Passing states are recorded without moving the sheet.
        if (state == BottomSheetBehavior.STATE_DRAGGING || state == BottomSheetBehavior.STATE_SETTLING) {
            setStateInternal(state);
            return;
        }
        // Hiding a sheet that is not hideable is ignored without notice.
        if (state == BottomSheetBehavior.STATE_HIDDEN && !hideable) return;
        V child = viewRef == null ? null : viewRef.get();
        if (child == null) {
            this.state = state;
            return;
        }
        // smoothSlideViewTo is true when the sheet still has to move; the settle then runs on
        // animation frames and sets the target state at the end. Otherwise the state is set at
        // once.
        if (viewDragHelper != null && viewDragHelper.smoothSlideViewTo(child, child.getLeft(), topForState(state))) {
            setStateInternal(BottomSheetBehavior.STATE_SETTLING);
            ViewCompat.postOnAnimation(child, new SettleRunnable(child, state));
        } else {
            setStateInternal(state);
        }
    }

    private void setStateInternal(int state) {
        // Skipping an unchanged state keeps the callback from hearing the same state twice.
        if (this.state == state) return;
        this.state = state;
        V child = viewRef == null ? null : viewRef.get();
        if (child != null && sheetCallback != null) sheetCallback.onStateChanged(child, state);
    }

    private int topForState(int state) {
        // Collapsed and any other state, dragging and settling included, map to collapsedOffset;
        // hidden puts the sheet's top at the parent's bottom.
        switch (state) {
            case BottomSheetBehavior.STATE_EXPANDED: return expandedOffset;
            case BottomSheetBehavior.STATE_HALF_EXPANDED: return halfExpandedOffset;
            case BottomSheetBehavior.STATE_HIDDEN: return parentHeight;
            default: return collapsedOffset;
        }
    }

    public void dispatchOnSlide(int top) {
        V child = viewRef == null ? null : viewRef.get();
        if (child == null || sheetCallback == null) return;
        // With parentHeight 2000, collapsedOffset 1500 and expandedOffset 0: a top of 750 gives
        // (1500 - 750) / 1500 = 0.5; a top of 1750 gives -250 / max(1, 500) = -0.5; hidden at 2000
        // gives -1. When collapsed equals expanded, the first branch is used so the divisor is
        // never zero.
        float offset = top > collapsedOffset || collapsedOffset == expandedOffset
                ? (float) (collapsedOffset - top) / Math.max(1, parentHeight - collapsedOffset)
                : (float) (collapsedOffset - top) / (collapsedOffset - expandedOffset);
        sheetCallback.onSlide(child, offset);
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        // The parent's layout resets the child's position, so a sheet in mid drag or settle is put
        // back at this saved top.
        int savedTop = child.getTop();
        parent.onLayoutChild(child, layoutDirection);
        parentHeight = parent.getHeight();
        // The collapsed sheet shows a quarter of the parent, and at least 64 dp.
        int peekHeight = Math.max(Math.round(64 * parent.getResources().getDisplayMetrics().density), parentHeight / 4);
        halfExpandedOffset = parentHeight / 2;
        // At 3x density with parentHeight 2000, peekHeight is max(192, 500) = 500, so
        // collapsedOffset is max(1500, expandedOffset).
        collapsedOffset = Math.max(parentHeight - peekHeight, expandedOffset);
        if (state == BottomSheetBehavior.STATE_DRAGGING || state == BottomSheetBehavior.STATE_SETTLING) {
            ViewCompat.offsetTopAndBottom(child, savedTop - child.getTop());
        } else {
            // The offset is added to where the parent laid the child, so the sheet lands at its
            // state's top when the parent has placed it at the top.
            ViewCompat.offsetTopAndBottom(child, topForState(state));
        }
        // Built once, so assigning callback after the first layout does not reach the helper.
        if (viewDragHelper == null) viewDragHelper = ViewDragHelper.create(parent, callback);
        viewRef = new WeakReference<>(child);
        // Searched again at each layout, so replaced content is picked up.
        nestedScrollingChildRef = new WeakReference<>(findScrollingChild(child));
        return true;
    }

    private View findScrollingChild(View view) {
        // Depth-first, so the first match wins; a view counts only with nested scrolling enabled.
        if (view instanceof NestedScrollingChild && view.isNestedScrollingEnabled()) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollingChild(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private View scrollingChild() {
        return nestedScrollingChildRef == null ? null : nestedScrollingChildRef.get();
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        // A hidden sheet ignores the gesture until its up or cancel.
        if (!child.isShown()) {
            ignoreEvents = true;
            return false;
        }
        int action = event.getActionMasked();
        View scroll = scrollingChild();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            activePointerId = MotionEvent.INVALID_POINTER_ID;
            // Clears the flag, so the next gesture is judged afresh.
            if (ignoreEvents) {
                ignoreEvents = false;
                return false;
            }
        } else if (action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            initialY = (int) event.getY();
            // A touch on the scrolling content is remembered, so that an expanded sheet lets it scroll.
            if (state != BottomSheetBehavior.STATE_SETTLING && scroll != null && parent.isPointInChildBounds(scroll, x, initialY)) {
                activePointerId = event.getPointerId(event.getActionIndex());
            }
            // A down is ignored only when it lies outside the sheet and did not land on the
            // scrolling content.
            ignoreEvents = activePointerId == MotionEvent.INVALID_POINTER_ID
                    && !parent.isPointInChildBounds(child, x, initialY);
        }
        if (!ignoreEvents && viewDragHelper != null && viewDragHelper.shouldInterceptTouchEvent(event)) return true;
        // Otherwise a move outside the scrolling content that has gone past the touch slop is
        // taken over. With a slop of 24 and a down at y 800, a move to 770 (30 away) is
        // intercepted.
        return action == MotionEvent.ACTION_MOVE && scroll != null && !ignoreEvents && state != BottomSheetBehavior.STATE_DRAGGING
                && !parent.isPointInChildBounds(scroll, (int) event.getX(), (int) event.getY())
                && viewDragHelper != null && Math.abs(initialY - event.getY()) > viewDragHelper.getTouchSlop();
    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        if (!child.isShown()) return false;
        int action = event.getActionMasked();
        // A new down during a drag is consumed so the drag goes on.
        if (state == BottomSheetBehavior.STATE_DRAGGING && action == MotionEvent.ACTION_DOWN) return true;
        if (viewDragHelper == null) return false;
        viewDragHelper.processTouchEvent(event);
        // Past the slop, the sheet is captured for the event's pointer even if the helper did not
        // capture it on the down.
        if (action == MotionEvent.ACTION_MOVE && !ignoreEvents
                && Math.abs(initialY - event.getY()) > viewDragHelper.getTouchSlop()) {
            viewDragHelper.captureChildView(child, event.getPointerId(event.getActionIndex()));
        }
        return !ignoreEvents;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child,
            @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        lastNestedScrollDy = 0;
        trackingNestedScroll = false;
        // Only vertical nested scrolls are accepted; the tracking values start fresh for each one.
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    /** The sheet takes the scroll until it is expanded upwards, or collapsed downwards once the content is at its top. */
    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target,
            int dx, int dy, @NonNull int[] consumed, int type) {
        // Flings arriving as non-touch scrolls and scrolls from other views leave the sheet where
        // it is.
        if (type == ViewCompat.TYPE_NON_TOUCH || target != scrollingChild()) return;
        int currentTop = child.getTop();
        int newTop = currentTop - dy;
        if (dy > 0) {
            // Upward moves stop at expandedOffset, and the rest goes to the content. From a top of
            // 100 with dy 150, 100 is consumed and 50 is left; an already expanded sheet consumes
            // 0.
            if (newTop < expandedOffset) {
                consumed[1] = currentTop - expandedOffset;
                ViewCompat.offsetTopAndBottom(child, -consumed[1]);
                setStateInternal(BottomSheetBehavior.STATE_EXPANDED);
            } else {
                consumed[1] = dy;
                ViewCompat.offsetTopAndBottom(child, -dy);
                setStateInternal(BottomSheetBehavior.STATE_DRAGGING);
            }
        } else if (dy < 0 && !target.canScrollVertically(-1)) {
            // A hideable sheet follows past collapsed. Otherwise, from a top of 1400 with dy -200
            // and collapsedOffset 1500, only -100 is consumed and the sheet stops collapsed.
            if (newTop <= collapsedOffset || hideable) {
                consumed[1] = dy;
                ViewCompat.offsetTopAndBottom(child, -dy);
                setStateInternal(BottomSheetBehavior.STATE_DRAGGING);
            } else {
                consumed[1] = currentTop - collapsedOffset;
                ViewCompat.offsetTopAndBottom(child, -consumed[1]);
                setStateInternal(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }
        // Reported after every pre-scroll, even one that did not move the sheet.
        dispatchOnSlide(child.getTop());
        lastNestedScrollDy = dy;
        trackingNestedScroll = true;
    }

    @Override
    public boolean onNestedPreFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child,
            @NonNull View target, float velocityX, float velocityY) {
        // Flings from the scrolling content are consumed unless the sheet is expanded; then the
        // base behaviour's answer, false by default, lets the content fling.
        return target == scrollingChild() && (state != BottomSheetBehavior.STATE_EXPANDED
                || super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY));
    }

    /** Moves the sheet frame by frame until the drag helper has settled it, then sets the target state. */
    protected class SettleRunnable implements Runnable {
        private final View view;
        private final int targetState;

        public SettleRunnable(View view, int targetState) {
            this.view = view;
            this.targetState = targetState;
        }

        @Override
        public void run() {
            // continueSettling is true while the view still moves, so the runnable reposts itself
            // each frame; at the end, setStateInternal tells the callback.
            if (viewDragHelper != null && viewDragHelper.continueSettling(true)) {
                ViewCompat.postOnAnimation(view, this);
            } else {
                setStateInternal(targetState);
            }
        }
    }
}
