/*
 * Three lookups walk from the fragment itself up the chain that ParentFragmentSelector.parentOf
 * yields. Each returns the first ResultHost, SelectionListener or SheetResultListener it finds. If
 * no fragment matches, it returns the activity cast to that type, or null.
 */
package at.mobility.ui.widget

import androidx.fragment.app.Fragment

internal fun Fragment.findSheetFragment(): ResultHost? = generateSequence(this, ParentFragmentSelector::parentOf)
  .filter { it is ResultHost }
  .firstOrNull() as? ResultHost
  ?: activity as? ResultHost

internal fun Fragment.findWidgetFragment(): SelectionListener? = generateSequence(this, ParentFragmentSelector::parentOf)
  .filter { it is SelectionListener }
  .firstOrNull() as? SelectionListener
  ?: activity as? SelectionListener

internal fun Fragment.findAnchorFragment(): SheetResultListener? = generateSequence(this, ParentFragmentSelector::parentOf)
  .filter { it is SheetResultListener }
  .firstOrNull() as? SheetResultListener
  ?: activity as? SheetResultListener
