/*
 * Debounces clicks by keeping a Boolean under a view tag. The installed click listener drops any
 * click while that tag is true; otherwise it sets the tag, runs the action, and posts a reset on
 * the clicked view after the delay. setDebouncedClickListener uses this path with a 300 ms window
 * and a listener that may be null.
 */
package app.ticketing;

import android.view.View;

import app.resources.IdResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class ButtonStyler {
    /**
     * A missing tag, or a tag that is not a Boolean, counts as not ignored, so a fresh view always
     * takes its first click.
     */
    public static final boolean isClickIgnored(View view) {
        Object tag = view.getTag(IdResources.tag_ignore_click);
        Boolean bool;
        if (tag instanceof Boolean) {
            bool = (Boolean) tag;
        } else {
            bool = null;
        }
        return bool != null ? bool.booleanValue() : false;
    }

    public static final void setDebouncedClickListener(View view, ViewClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        setClickListenerWithDelay(view, 300L, () -> notifyClick(onClickListener));
    }

    public static final Unit notifyClick(ViewClickListener onClickListener) {
        if (onClickListener != null) {
            onClickListener.onViewClicked();
        }
        return Unit.INSTANCE;
    }

    public static final void setClickListenerWithDelay(View view, long clickDelay, Function0 perform) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(perform, "perform");
        view.setOnClickListener(clicked -> handleClick(view, perform, clickDelay, clicked));
    }

    /**
     * The flag is set before perform runs, so a second click inside perform or within clickDelay
     * is dropped. The tag lives on view, while the reset is posted through clicked's handler.
     */
    public static final void handleClick(View view, Function0 perform, long clickDelay, View clicked) {
        if (isClickIgnored(view)) {
            return;
        }
        setClickIgnore(view, true);
        perform.invoke();
        clicked.postDelayed(() -> releaseClick(view), clickDelay);
    }

    public static final void releaseClick(View view) {
        setClickIgnore(view, false);
    }

    public static final void setClickIgnore(View view, boolean ignore) {
        view.setTag(IdResources.tag_ignore_click, Boolean.valueOf(ignore));
    }
}
