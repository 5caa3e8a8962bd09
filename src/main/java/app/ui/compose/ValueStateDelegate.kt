/*
 * Backs a property with Compose state: reads unwrap the state's current SavedValue and writes
 * replace it, while the owner and property arguments go unused.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Reads and writes a property through a [MutableState] holding a [SavedValue].
 */
class ValueStateDelegate<T>(
    private val state: MutableState<SavedValue<T>>
) : ReadWriteProperty<Any?, T> {
    override fun getValue(
        thisRef: Any?,
        property: KProperty<*>
    ): T = state.value.value


    override fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: T
    ) {
        // Replacing the whole state value counts as a state write, so Compose observers of this
        // state see the change.
        state.value = SavedValue(value)
    }
}
