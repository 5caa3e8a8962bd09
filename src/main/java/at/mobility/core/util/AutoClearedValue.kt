/*
 * Holds a value as a delegated fragment property and clears it when the fragment's view lifecycle
 * reaches onDestroy, so reads succeed only after an assignment and before that view is destroyed.
 */
package at.mobility.core.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A value that is cleared when the view lifecycle of a fragment is destroyed.
 */
class AutoClearedValue<T : Any>(private val fragment: Fragment) : ReadWriteProperty<Fragment, T>, DefaultLifecycleObserver {

  private var value: T? = null

  override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
    return value ?: throw IllegalStateException(
      "Trying to call an auto-cleared value outside of the view lifecycle."
    )
  }

  override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
    thisRef.viewLifecycleOwner.lifecycle.removeObserver(this)
    this.value = value
    // Registers on the view lifecycle current at assignment time; assigning before the fragment
    // has a view makes viewLifecycleOwner throw.
    thisRef.viewLifecycleOwner.lifecycle.addObserver(this)
  }

  override fun onDestroy(owner: LifecycleOwner) {
    super.onDestroy(owner)
    value = null
  }
}
