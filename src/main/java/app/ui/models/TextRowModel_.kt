package app.ui.models

import android.view.ViewParent
import app.ticketing.Text

/** The Epoxy model of [TextViewModel] (what Epoxy's processor would make): a text row in a given style. */
class TextRowModel_ : TextViewModel() {
    fun style(style: TextStyle2): TextRowModel_ = apply { textStyle = style }

    fun text(text: Text?): TextRowModel_ = apply { textAttributes = text }

    override fun createNewHolder(parent: ViewParent): TextViewHolder = TextViewHolder()

    override fun equals(other: Any?): Boolean =
        other is TextRowModel_ && super.equals(other) && textAttributes == other.textAttributes && textStyle == other.textStyle

    override fun hashCode(): Int = 31 * (31 * super.hashCode() + (textAttributes?.hashCode() ?: 0)) + textStyle.hashCode()
}
