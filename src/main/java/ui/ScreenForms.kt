@file:JvmName("ScreenForms")

package ui

import app.chips.ContentLoader
import app.loading.FlowSource
import app.ui.models.ScreenCallbacks
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.ModelCollector
import app.epoxy.loadableContent as loaderContent
import app.ui.models.createController as screenController
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** The list controller of a screen's view model ([app.ui.models.createController]). */
fun createController(callbacks: ScreenCallbacks): EpoxyController = screenController(callbacks)

/** The loader's value built by [content]; while it loads a spinner, after a failure the error with its retry. */
fun <T> EpoxyController.loadableContent(contentState: ContentLoader<*, T>, content: ModelCollector.(T) -> Unit) =
    loaderContent(contentState, content)

/**
 * A value kept in [handle] under the property's name, so it outlives the process; [initialValue] until one is
 * written. Each write signals the source's change signal.
 */
fun <T : Any> FlowSource.savedStateDelegate(handle: androidx.lifecycle.SavedStateHandle, initialValue: T) =
    object : ReadWriteProperty<FlowSource, T> {
        override fun getValue(thisRef: FlowSource, property: KProperty<*>): T = handle.get<T>(property.name) ?: initialValue

        override fun setValue(thisRef: FlowSource, property: KProperty<*>, value: T) {
            handle[property.name] = value
            thisRef.scope.tryEmit(Unit)
        }
    }
