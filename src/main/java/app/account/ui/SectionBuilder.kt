package app.account.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ticketing.Text
import app.ticketing.TextAction
import app.ui.compose.SectionHeader
import app.ui.compose.composableInterop
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.ModelCollector

/**
 * Adds titled sections of models to [collector]. A section whose content adds no model is left
 * out together with its header.
 */
class SectionBuilder(private val collector: ModelCollector) {

    /** Collects the models of one section until the section is closed. */
    class SectionScope : ModelCollector {
        internal val models = mutableListOf<EpoxyModel<*>>()

        override fun add(model: EpoxyModel<*>) {
            models.add(model)
        }

        fun composableInterop(key: String, vararg keys: Any, content: @Composable () -> Unit) =
            (this as ModelCollector).composableInterop(key, *keys, composeFunction = content)
    }

    fun section(key: String, title: Text? = null, button: TextAction? = null, content: SectionScope.() -> Unit) {
        val scope = SectionScope().apply(content)
        if (scope.models.isEmpty()) return
        if (title != null) {
            if (button == null) {
                SectionHeader.addSectionHeaderDefault(collector, "${key}_header", title, null, null, null, 24, null)
            } else {
                collector.composableInterop("${key}_header", title, button.text) {
                    SectionHeaderWithAction(title, button)
                }
            }
        }
        scope.models.forEach { collector.add(it) }
    }

    private var unkeyedSections = 0

    /** A section without a key of its own, keyed by its place among such sections. */
    fun section(title: Text? = null, content: SectionScope.() -> Unit) =
        section("section_${unkeyedSections++}", title, null, content)

    /** A section with [content] for each of [items]; [onEmpty] fills it when there are none. */
    fun <T> section(key: String, title: Text?, items: Iterable<T>, onEmpty: SectionScope.() -> Unit, content: SectionScope.(T) -> Unit) =
        section(key, title, null) { if (items.none()) onEmpty() else items.forEach { content(it) } }
}

@Composable
private fun SectionHeaderWithAction(title: Text, button: TextAction) =
    SectionHeader.SectionHeaderWithAction(title, button.text, Modifier, null, 0L, button.onClick, currentComposer, 0, 28)
