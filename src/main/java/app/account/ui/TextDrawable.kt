package app.account.ui

import android.widget.TextView
import androidx.core.content.ContextCompat

/** Puts [drawableRes] at the start of the text (none for 0), tinted with [tint] unless it is 0, [padding] px from the text. */
fun TextView.setStartDrawable(drawableRes: Int, tint: Int, padding: Float) {
    val drawable = if (drawableRes == 0) null else ContextCompat.getDrawable(context, drawableRes)?.mutate()
    if (drawable != null && tint != 0) drawable.setTint(tint)
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
    compoundDrawablePadding = padding.toInt()
}
