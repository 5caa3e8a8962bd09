package at.mobility.ui.util

import androidx.activity.OnBackPressedCallback

/**
 * A registered back-press callback: FragmentContainerOnBackCallBack enables it while its owner is
 * resumed and removes it through its registration when the owner is destroyed.
 */
class BackPressCallback(private val callback: OnBackPressedCallback) {
    fun setEnabled(enabled: Boolean) {
        callback.isEnabled = enabled
    }

    /** The registration with the dispatcher; remove() unregisters the callback. */
    fun getRegistration(): OnBackPressedCallback = callback
}
