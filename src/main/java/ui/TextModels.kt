/*
 * Defines Epoxy row models that each show a plain TextView: TextModel_ displays an optional Text,
 * and LinkModel_ displays a string resource in a theme colour with a tap action. Callers set
 * fields through chained setters before adding the model, and bind copies those fields onto the
 * view. Equality covers the shown fields, which lets Epoxy tell changed rows from unchanged ones.
 */
package ui

import android.view.ViewGroup
import android.widget.TextView
import app.ticketing.Text
import app.ticketing.TextViewKt
import com.airbnb.epoxy.EpoxyModelWithView
import com.google.android.material.color.MaterialColors

/** A row of plain [text]. */
class TextModel_ : EpoxyModelWithView<TextView>() {
    private var content: Text? = null

    fun text(text: Text?) = apply { content = text }

    override fun buildView(parent: ViewGroup): TextView = TextView(parent.context)

    override fun bind(view: TextView) {
        super.bind(view)
        // A null content clears the view's text.
        view.text = content?.resolve(view.context)
    }

    override fun equals(other: Any?): Boolean = other is TextModel_ && super.equals(other) && content == other.content

    override fun hashCode(): Int = 31 * super.hashCode() + (content?.hashCode() ?: 0)
}

/** A tappable text row: the string resource [text] in the theme colour [textColorAttr]; a tap runs [onClick]. */
class LinkModel_ : EpoxyModelWithView<TextView>() {
    private var content: Text? = null
    private var colorAttr: Int = 0
    private var click: (() -> Unit)? = null

    fun text(text: Int) = apply { content = TextViewKt.resourceText(text) }

    fun textColorAttr(attr: Int) = apply { colorAttr = attr }

    fun onClick(onClick: () -> Unit) = apply { click = onClick }

    override fun buildView(parent: ViewGroup): TextView = TextView(parent.context)

    override fun bind(view: TextView) {
        super.bind(view)
        view.text = content?.resolve(view.context)
        // A colour attribute of 0 means none was set, so the view keeps its own text colour.
        if (colorAttr != 0) view.setTextColor(MaterialColors.getColor(view, colorAttr))
        // The listener is set on every bind; with no click set, a tap does nothing.
        view.setOnClickListener { click?.invoke() }
    }

    override fun unbind(view: TextView) {
        super.unbind(view)
        // Clears the click so a recycled view doesn't keep this row's action.
        view.setOnClickListener(null)
    }

    override fun equals(other: Any?): Boolean =
        other is LinkModel_ && super.equals(other) && content == other.content && colorAttr == other.colorAttr

    override fun hashCode(): Int = (31 * super.hashCode() + (content?.hashCode() ?: 0)) * 31 + colorAttr
}
