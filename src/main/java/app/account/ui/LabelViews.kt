@file:JvmName("LabelViews")

package app.account.ui

import android.widget.TextView
import app.model.Label
import app.ticketing.TextViewKt

/** Shows the label's text, or hides the view when there is no label. */
fun TextView.bindLabel(label: Label?) {
    setVisible(label != null)
    TextViewKt.setTextWithLinks(this, label?.text)
}
