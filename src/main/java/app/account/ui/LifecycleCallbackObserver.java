/*
 * Follows the owner's lifecycle to switch a BackPressCallback on and off, and unregisters it when
 * the owner is destroyed.
 */
package app.account.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

public final class LifecycleCallbackObserver implements LifecycleEventObserver {
    public final BackPressCallback callback;

    public LifecycleCallbackObserver(BackPressCallback onBackPressedCallback) {
        Intrinsics.checkNotNullParameter(onBackPressedCallback, "onBackPressedCallback");
        this.callback = onBackPressedCallback;
    }

    @Override  // androidx.lifecycle.LifecycleEventObserver
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(event, "event");
        // The callback is enabled only for events whose target state is RESUMED or later.
        // ON_RESUME enables it, and ON_PAUSE (target STARTED) disables it.
        this.callback.setEnabled(event.getTargetState().isAtLeast(Lifecycle.State.RESUMED));
        if(event == Lifecycle.Event.ON_DESTROY) {
            // Removes the callback from its dispatcher so a destroyed owner keeps no back handler.
            this.callback.getCallback().remove();
        }
    }
}
