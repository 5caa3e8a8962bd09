/*
 * Ties a back-press callback to a lifecycle. The callback is enabled only while the target state
 * is RESUMED or later, and its registration is removed on ON_DESTROY.
 */
package at.mobility.ui.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

private class FragmentContainerOnBackCallBack(private val onBackPressedCallback: BackPressCallback) :
    LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        onBackPressedCallback.setEnabled(event.targetState.isAtLeast(Lifecycle.State.RESUMED))
        if (event == Lifecycle.Event.ON_DESTROY) {
            onBackPressedCallback.getRegistration().remove()
        }
    }
}
