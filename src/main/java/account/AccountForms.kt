@file:JvmName("AccountForms")

package account

import android.view.View
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.LifecycleOwner
import app.account.ui.BackPressCallback

/** The back [callback] takes the presses while [owner] is started. */
fun OnBackPressedDispatcher.bindToLifecycle(owner: LifecycleOwner, callback: BackPressCallback) =
    addCallback(owner, callback.callback)

fun View.hide() {
    visibility = View.GONE
}
