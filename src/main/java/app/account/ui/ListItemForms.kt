package app.account.ui

import android.content.Context
import android.view.View
import android.widget.TextView
import app.ticketing.Text

/** [View.setVisible] for a text view, under the parameter name the list item binding passes. */
fun TextView.setVisible(isVisible: Boolean) = (this as View).setVisible(isVisible)

/** The text as shown in [context] (its content description form). */
fun Text.resolve(context: Context): CharSequence = toCharSequence(context)
