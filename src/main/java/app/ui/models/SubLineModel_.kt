package app.ui.models

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ticketing.Text
import app.ticketing.TextViewKt
import com.airbnb.epoxy.EpoxyModel

/** A line of text under an input (a hint or an error); a null text hides it. */
class SubLineModel_ : EpoxyModel<TextView>() {
    private var text: Text? = null

    fun text(text: Text?): SubLineModel_ = apply { this.text = text }

    override fun getDefaultLayout(): Int = 0

    override fun getViewType(): Int = SubLineModel_::class.java.name.hashCode()

    override fun buildView(parent: ViewGroup): View = TextView(parent.context)

    override fun bind(view: TextView) = TextViewKt.setTextOrHide(view, text)

    override fun equals(other: Any?): Boolean = other is SubLineModel_ && super.equals(other) && text == other.text

    override fun hashCode(): Int = 31 * super.hashCode() + (text?.hashCode() ?: 0)
}
