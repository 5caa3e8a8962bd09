package app.ui.compose

import androidx.compose.runtime.MutableState
import androidx.lifecycle.SavedStateHandle
import kotlin.properties.PropertyDelegateProvider
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A nullable view-model property backed by compose state; each value written is also kept in the
 * [SavedStateHandle] under the property's name, and read back from it after process death.
 */
fun <T> optionalObjectViewModelDelegate(
    savedStateHandle: SavedStateHandle,
    init: () -> MutableState<T?>,
): PropertyDelegateProvider<Any?, ReadWriteProperty<Any?, T?>> = PropertyDelegateProvider { _, property ->
    val state = init()
    if (savedStateHandle.contains(property.name)) {
        state.value = savedStateHandle.get<T>(property.name)
    }
    object : ReadWriteProperty<Any?, T?> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): T? = state.value

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
            state.value = value
            savedStateHandle[property.name] = value
        }
    }
}
