@file:JvmName("FocusRequesterBridge")

package app.compose.bridge

import androidx.compose.ui.focus.FocusRequester

// Java-callable form of FocusRequester.requestFocus(), whose no-argument JVM method is synthetic (hidden).

/** FocusRequester.requestFocus() */
@JvmName("requestFocus")
fun requestFocus(requester: FocusRequester) {
    requester.requestFocus()
}
