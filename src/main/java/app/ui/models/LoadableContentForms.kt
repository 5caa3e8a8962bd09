@file:JvmName("LoadableContentForms")

package app.ui.models

import app.chips.ContentLoader
import com.airbnb.epoxy.ModelCollector
import partner.PartnerActionExecutor

/**
 * The loader's value built by [content]; while it loads a spinner, after a failure the error with its
 * retry ([EpoxyExtensions.addLoaderContent]). The error's other actions are the footer's, which the
 * screen builds with [partnerActionExecutor].
 */
@Suppress("UNUSED_PARAMETER")
fun <T> ModelCollector.loadableContent(
    contentState: ContentLoader<*, T>,
    partnerActionExecutor: PartnerActionExecutor,
    content: ModelCollector.(T) -> Unit,
) = EpoxyExtensions.addLoaderContentWithDefaults(this, contentState, null, null, null, { collector: Any?, value: Any? ->
    @Suppress("UNCHECKED_CAST")
    (collector as ModelCollector).content(value as T)
}, 14, null)
