package core

import androidx.activity.OnBackPressedDispatcher
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.account.ui.BackPressBindings
import app.account.ui.BackPressCallback
import app.account.ui.FragmentDialogs

/** Binds [callback] to this dispatcher while [owner] is resumed (the ticketing flow container's back handling). */
fun OnBackPressedDispatcher.bindTo(owner: LifecycleOwner, callback: BackPressCallback) =
    BackPressBindings.bindToLifecycle(this, owner, callback)

/** [fragment]'s child fragments, nested ones included, and with [includeSelf] the fragment itself. */
@Suppress("UNCHECKED_CAST")
fun collectChildFragments(fragment: Fragment, includeSelf: Boolean): List<Fragment> =
    FragmentDialogs.collectChildFragments(fragment, includeSelf) as List<Fragment>
