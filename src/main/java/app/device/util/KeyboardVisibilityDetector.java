/*
 * Watches an activity's layout to tell a listener when the soft keyboard appears or disappears,
 * and offers static helpers to show or hide it. attach keeps one detector per listener in the
 * static activeListeners map, replacing any earlier one; each detector receives global layout
 * passes from the activity's first content child. detach releases that detector and drops it from
 * the map. Each layout pass compares the visible window frame with the root height and reports
 * only changes.
 */
package app.device.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public class KeyboardVisibilityDetector implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Keyed by listener, so each listener has at most one live detector; an entry stays until
     * detach removes it.
     */
    public static final HashMap activeListeners = new HashMap();
    public final View contentView;
    public final float density;
    public KeyboardVisibilityListener listener;
    /**
     * Null until the first layout pass, so the first measurement is always reported while a
     * listener is set.
     */
    public Boolean lastKeyboardVisible = null;

    public interface KeyboardVisibilityListener {
        void onVisibilityChanged(boolean visible);
    }

    public KeyboardVisibilityDetector(Activity activity, KeyboardVisibilityListener listener) {
        this.listener = listener;
        // Expects the content container to have at least one child; that child's view tree
        // supplies the layout callbacks.
        View childAt = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        this.contentView = childAt;
        childAt.getViewTreeObserver().addOnGlobalLayoutListener(this);
        this.density = activity.getResources().getDisplayMetrics().density;
    }

    public static void attach(Activity activity, KeyboardVisibilityListener listener) {
        // Detaching first releases any detector already registered for this listener, so two
        // detectors never report to it.
        detach(listener);
        activeListeners.put(listener, new KeyboardVisibilityDetector(activity, listener));
    }

    public static void detach(KeyboardVisibilityListener listener) {
        if (activeListeners.containsKey(listener)) {
            HashMap map = activeListeners;
            ((KeyboardVisibilityDetector) map.get(listener)).release();
            map.remove(listener);
        }
    }

    public static void hideKeyboard(View view) {
        // A missing input-method service is ignored rather than failing.
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService("input_method");
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideKeyboardFor(Context context, IBinder windowToken) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService("input_method");
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
        }
    }

    public static void showKeyboard(Context context, EditText editText) {
        // A null context or field makes this a no-op.
        if (context == null || editText == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService("input_method");
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(editText, 1);
        }
    }

    public final void release() {
        // The listener is cleared before unregistering, so a layout pass that still arrives
        // reports nothing.
        this.listener = null;
        this.contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        this.contentView.getWindowVisibleDisplayFrame(rect);
        View view = this.contentView;
        // The keyboard counts as visible when more than 200dp of the root view is covered.
        boolean visible = ((float) ((view.getRootView().getHeight() - (rect.bottom - rect.top)) / this.density)) > 200.0f;
        KeyboardVisibilityListener keyboardVisibilityListener = this.listener;
        // Reports only changes: visible twice in a row notifies once, and after release the null
        // listener stops all reports.
        if (keyboardVisibilityListener == null || Intrinsics.areEqual(this.lastKeyboardVisible, Boolean.valueOf(visible))) {
            return;
        }
        this.lastKeyboardVisible = Boolean.valueOf(visible);
        keyboardVisibilityListener.onVisibilityChanged(visible);
    }
}
