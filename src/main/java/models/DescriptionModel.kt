/*
 * An Epoxy model that builds a plain TextView in code and sets its text with links on bind.
 * Equality includes the text, so Epoxy rebinds the view when the text changes.
 */
package models

import android.view.ViewGroup
import android.widget.TextView
import app.ticketing.Text
import app.ticketing.TextViewKt
import com.airbnb.epoxy.EpoxyModel

/** A paragraph of description text in a settings list (links in it open). */
class DescriptionModel : EpoxyModel<TextView>() {
    private var text: Text? = null

    fun text(text: Text?): DescriptionModel = apply { this.text = text }

    override fun getDefaultLayout(): Int = 0

    /**
     * No layout resource is used (the default layout is 0), so the view type comes from the class
     * name's hash.
     */
    override fun getViewType(): Int = DescriptionModel::class.java.name.hashCode()

    override fun buildView(parent: ViewGroup): TextView = TextView(parent.context)

    override fun bind(view: TextView) {
        TextViewKt.setTextWithLinks(view, text)
    }

    override fun equals(other: Any?): Boolean = other is DescriptionModel && super.equals(other) && text == other.text

    override fun hashCode(): Int = 31 * super.hashCode() + (text?.hashCode() ?: 0)
}
