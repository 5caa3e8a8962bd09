@file:JvmName("LoadableContentForms")

package app.epoxy

import app.chips.ContentLoader
import app.ui.models.EpoxyExtensions
import com.airbnb.epoxy.ModelCollector

/** The loader's value built by [content]; while it loads a spinner, after a failure the error with its retry. */
fun <T> ModelCollector.loadableContent(
    contentState: ContentLoader<*, T>,
    content: ModelCollector.(T) -> Unit,
) = EpoxyExtensions.addLoaderContentWithDefaults(this, contentState, null, null, null, { collector: Any?, value: Any? ->
    @Suppress("UNCHECKED_CAST")
    (collector as ModelCollector).content(value as T)
}, 14, null)
