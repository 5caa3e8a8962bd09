@file:JvmName("RequestKeyLazy")

package at.mobility.ui.widget

import androidx.fragment.app.Fragment

/** Kotlin form of [FlowSequenceFragmentKt.getRequestKeyLazy], for `by requestKeyLazy()`. */
@Suppress("UNCHECKED_CAST")
fun Fragment.requestKeyLazy(): Lazy<String> = FlowSequenceFragmentKt.getRequestKeyLazy(this) as Lazy<String>
