@file:JvmName("KeyboardAdjustForms")

package at.mobility.ui.widget

import android.view.WindowManager
import androidx.fragment.app.Fragment

/** Lets the window resize for the soft keyboard, so the fragment's inputs and footer stay above it. */
fun Fragment.adjustForKeyboard() =
    requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
