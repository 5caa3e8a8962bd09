/*
 * Walks up from the parent fragment, not the fragment itself, to the nearest FlowStepMarker, and
 * otherwise falls back to the hosting activity.
 */
package at.mobility.ui.widget

import androidx.fragment.app.Fragment

fun Fragment.findFragmentHost(): FlowStepMarker? = generateSequence(parentFragment, ParentFragmentSelector::parentOf)
  .filter { it is FlowStepMarker }
  .firstOrNull() as? FlowStepMarker
  ?: activity as? FlowStepMarker
