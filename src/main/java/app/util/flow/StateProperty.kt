@file:JvmName("StateProperty")

package app.util.flow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import base.BaseEpoxyViewModel
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The last value of [flow] (null before the first), collected for as long as the view model lives; each new
 * value builds an Epoxy view model's list again.
 */
fun <T> ViewModel.stateProperty(flow: Flow<T>): ReadOnlyProperty<Any?, T?> {
    var value: T? = null
    viewModelScope.launch {
        flow.collect {
            value = it
            (this@stateProperty as? BaseEpoxyViewModel)?.requestModelBuild()
        }
    }
    return ReadOnlyProperty { _, _ -> value }
}
