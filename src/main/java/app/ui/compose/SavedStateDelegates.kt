package app.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.autoSaver
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import kotlin.properties.PropertyDelegateProvider
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegate whose value is saved in this [SavedStateHandle] under the property's name.
 */
fun <T> SavedStateHandle.viewModelDelegate(
    init: () -> MutableState<T>
): PropertyDelegateProvider<Any?, ReadWriteProperty<Any?, T>> =
    PropertyDelegateProvider { thisRef, property -> createStateDelegate(init, thisRef, property) }

/** [SavedStateHandle.viewModelDelegate] with the handle as its first argument. */
@JvmName("viewModelDelegateOf")
fun <T> viewModelDelegate(
    handle: SavedStateHandle,
    init: () -> MutableState<T>
): PropertyDelegateProvider<Any?, ReadWriteProperty<Any?, T>> = handle.viewModelDelegate(init)

/**
 * thisRef is required by the PropertyDelegateProvider shape and is not used.
 */
@OptIn(SavedStateHandleSaveableApi::class)
fun <T> SavedStateHandle.createStateDelegate(
    init: () -> MutableState<T>,
    @Suppress("UNUSED_PARAMETER") thisRef: Any?,
    property: KProperty<*>
): ReadWriteProperty<Any?, T> {
    // The property name is the saved-state key, so two delegated properties with the same name on
    // one handle share one entry.
    val state = saveable(property.name, stateSaver = autoSaver()) {
        // init runs only when nothing is saved under the key; its value is wrapped in SavedValue
        // so autoSaver stores the wrapper.
        mutableStateCopy(init)
    }
    return ValueStateDelegate(state)
}

private fun <T> mutableStateCopy(init: () -> MutableState<T>) =
    mutableStateOf(SavedValue(init().value))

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
