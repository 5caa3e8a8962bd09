package app.core

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import at.mobility.core.assistedViewModels as fragmentViewModels

/** The fragment's view model, made by [create] (at.mobility.core's assistedViewModels, under the name the tutorial step imports). */
inline fun <reified VM : ViewModel> Fragment.assistedViewModels(noinline create: () -> VM): Lazy<VM> = fragmentViewModels(create)
