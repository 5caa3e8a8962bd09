// Stand-in for com.airbnb.android:epoxy-compose (not served): an Epoxy model that shows a composable in a ComposeView.
package com.airbnb.epoxy

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

/** Renders [composeFunction]; two models are equal when their [keys] are, so Epoxy rebinds only on a change. */
class ComposeEpoxyModel(
    vararg val keys: Any,
    private val composeFunction: @Composable () -> Unit
) : EpoxyModelWithView<ComposeView>() {

    private val keyedTags = HashMap<Int, Any?>()

    /** Stores [tag] under [key], e.g. the row type a fragment reads back with [getTag]. */
    fun addTag(key: Int, tag: Any?) {
        keyedTags[key] = tag
    }

    fun getTag(key: Int): Any? = keyedTags[key]

    override fun buildView(parent: ViewGroup): ComposeView = ComposeView(parent.context)

    override fun bind(view: ComposeView) {
        super.bind(view)
        view.setContent(composeFunction)
    }

    override fun equals(other: Any?): Boolean =
        this === other || (other is ComposeEpoxyModel && super.equals(other) && keys.contentEquals(other.keys))

    override fun hashCode(): Int = 31 * super.hashCode() + keys.contentHashCode()
}
