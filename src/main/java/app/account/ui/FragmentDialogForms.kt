@file:JvmName("FragmentDialogForms")

package app.account.ui

import androidx.fragment.app.Fragment

/** Extension forms of [FragmentDialogs]' statics, which Kotlin callers call as extensions with a default. */
@Suppress("UNCHECKED_CAST")
fun Fragment.collectChildFragments(includeSelf: Boolean = false): List<Fragment> =
    FragmentDialogs.collectChildFragments(this, includeSelf) as List<Fragment>

fun Fragment.dismissDialogs(includeSelf: Boolean = false) {
    FragmentDialogs.dismissDialogs(this, includeSelf)
}
