@file:JvmName("KeyboardForms")

package app.device.util

import android.view.View

/** Hides the soft keyboard shown for this view's window. */
fun View.hideKeyboard() = KeyboardVisibilityDetector.hideKeyboardFor(context, windowToken)
