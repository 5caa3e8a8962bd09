package ui

import actions.ActionItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ticketing.Text
import app.ticketing.UIImage
import base.BaseEpoxyViewModel
import blip.BlipDetail
import com.airbnb.epoxy.EpoxyModelWithView
import com.airbnb.epoxy.ModelCollector
import errors.ErrorState
import partner.PartnerActionExecutor
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A list row of text lines (title first); a row with [onClick] can be clicked. The base of the blip screens' rows.
 */
open class TextRowModel : EpoxyModelWithView<TextView>() {
    var lines: List<Text?> = emptyList()
    var onClick: (() -> Unit)? = null

    override fun buildView(parent: ViewGroup): TextView = TextView(parent.context)

    override fun bind(view: TextView) {
        super.bind(view)
        view.text = lines.filterNotNull().joinToString("\n") { it.toCharSequence(view.context) }
        val click = onClick
        view.setOnClickListener(click?.let { { _: View -> it() } })
        view.isClickable = click != null
    }

    override fun equals(other: Any?): Boolean =
        other is TextRowModel && other.javaClass == javaClass && super.equals(other) && other.lines == lines

    override fun hashCode(): Int = 31 * super.hashCode() + lines.hashCode()
}

/** The row shown while a list loads. */
class LoadingItemModel_ : TextRowModel() {
    fun message(text: Text): LoadingItemModel_ = apply { lines = listOf(text) }
}

/** The row shown when a list has nothing to show. */
class EmptyStateModel_ : TextRowModel() {
    var image: UIImage? = null

    fun image(image: UIImage): EmptyStateModel_ = apply { this.image = image }

    fun text(text: Text): EmptyStateModel_ = apply { lines = listOf(text) }
}

private fun ModelCollector.row(id: String, vararg lines: Text?, onClick: (() -> Unit)? = null) {
    val model = TextRowModel()
    model.id(id)
    model.lines = lines.toList()
    model.onClick = onClick
    add(model)
}

private fun ActionItem.addTo(collector: ModelCollector, prefix: String, index: Int) =
    collector.row("${prefix}_${id ?: index}", title, subtitle, badge, onClick = onClick.takeIf { enabled })

/** The prominent action buttons. */
fun ModelCollector.actionButtons(actions: List<ActionItem>) = actions.forEachIndexed { i, it -> it.addTo(this, "action_button", i) }

/** The other actions, one row each. */
fun ModelCollector.actionList(actions: List<ActionItem>) = actions.forEachIndexed { i, it -> it.addTo(this, "action_item", i) }

/** A place as a list row; [block] sets what a click does. */
fun ModelCollector.blipItem(summary: BlipDetail.Summary, index: Int, block: BlipItemScope.() -> Unit) {
    val scope = BlipItemScope().apply(block)
    row("blip_${summary.id}_$index", Text.Plain(summary.title), summary.subtitle?.let { Text.Plain(it) }, onClick = scope.click)
}

class BlipItemScope {
    internal var click: (() -> Unit)? = null

    fun onClick(handler: () -> Unit) {
        click = handler
    }
}

/** One row a description. */
fun ModelCollector.descriptionItems(descriptions: List<Text>?) =
    descriptions?.forEachIndexed { i, text -> row("description_$i", text) }

/** The error's title and message, and a retry row. */
fun ModelCollector.errorItem(error: ErrorState, id: String, onRetry: () -> Unit) {
    row(id, error.uiData.title, error.uiData.message)
    row("${id}_retry", display.resourceText(res.R.string.action_retry), onClick = onRetry)
}

/** Partner promotions; a click runs the promotion's action through [executor]. */
fun ModelCollector.promotions(key: String, promotions: List<BlipDetail.Promotion>?, executor: PartnerActionExecutor) =
    promotions?.forEachIndexed { i, promotion ->
        row("promotion_${key}_$i", promotion.title, promotion.subtitle,
            onClick = promotion.action?.let { action -> { executor.dispatchAction(action) } })
    }

/** A property of [owner] whose change rebuilds its list. */
fun <T> modelProperty(owner: BaseEpoxyViewModel, initial: T): ReadWriteProperty<Any?, T> =
    object : ReadWriteProperty<Any?, T> {
        private var value = initial

        override fun getValue(thisRef: Any?, property: KProperty<*>): T = value

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            this.value = value
            owner.requestModelBuild()
        }
    }
