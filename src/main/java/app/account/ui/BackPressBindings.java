/*
 * Hooks a BackPressCallback into a back dispatcher and into its owner's lifecycle, so
 * LifecycleCallbackObserver can enable it only while resumed and remove it on destroy.
 */
package app.account.ui;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

public abstract class BackPressBindings {
    public static final void bindToLifecycle(OnBackPressedDispatcher onBackPresseddispatcher, LifecycleOwner owner, BackPressCallback onBackPressedCallback) {
        Intrinsics.checkNotNullParameter(onBackPresseddispatcher, "<this>");
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(onBackPressedCallback, "onBackPressedCallback");
        Lifecycle lifecycle = owner.getLifecycle();
        // A destroyed owner gets neither the callback nor the observer, so nothing is left
        // registered.
        if(lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        onBackPresseddispatcher.addCallback(onBackPressedCallback.getCallback());
        lifecycle.addObserver(new LifecycleCallbackObserver(onBackPressedCallback));
    }
}
