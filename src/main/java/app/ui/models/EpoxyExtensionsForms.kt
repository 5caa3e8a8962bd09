@file:JvmName("EpoxyExtensionsKt")

package app.ui.models

import app.chips.ContentLoader
import app.loading.Emptyable
import com.airbnb.epoxy.ModelCollector

/** The loader's content, or [buildEmptyState] while it is empty: [EpoxyExtensions.addListLoaderContent] under the name its callers use. */
fun <T : Emptyable> ModelCollector.loadableContentOrEmpty(
    loadableState: ContentLoader<*, T>,
    buildContent: ModelCollector.(T) -> Unit,
    buildEmptyState: ModelCollector.() -> Unit,
) = EpoxyExtensions.addListLoaderContent(this, loadableState, buildContent, buildEmptyState)

/** [loadableContentOrEmpty] with the empty state before the content. */
fun <T : Emptyable> ModelCollector.loadableContentOrEmptyV2(
    loadableState: ContentLoader<*, T>,
    buildEmptyState: ModelCollector.() -> Unit,
    buildContent: ModelCollector.(T) -> Unit,
) = loadableContentOrEmpty(loadableState, buildContent, buildEmptyState)
