@file:JvmName("StateDelegatesKt")

package models

import app.flow5.BaseScreenViewModel
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A value of [viewModel]'s screen, [initialValue] until set; setting a different value rebuilds the screen's list. */
fun <T> observableState(viewModel: BaseScreenViewModel, initialValue: T): ReadWriteProperty<Any?, T> =
    object : ReadWriteProperty<Any?, T> {
        private var value = initialValue

        override fun getValue(thisRef: Any?, property: KProperty<*>): T = value

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            if (this.value != value) {
                this.value = value
                viewModel.events.tryEmit(Unit)
            }
        }
    }
