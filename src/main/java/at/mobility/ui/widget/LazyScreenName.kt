@file:JvmName("LazyScreenName")

package at.mobility.ui.widget

import androidx.fragment.app.Fragment

/** The screen's name for tracking: the request key of its step, read once ([requestKeyLazy]). */
fun lazyScreenName(fragment: Fragment): Lazy<String> = fragment.requestKeyLazy()
