/*
 * Kotlin receiver-style wrappers that forward to the app's Java-facing helpers for dp conversion,
 * image loading, debounced clicks and linked text.
 */
package viewutils

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ticketing.ButtonStyler
import app.ticketing.ImageExtensionsKt
import app.ticketing.Text
import app.ticketing.TextViewKt
import app.ticketing.UIImage
import app.ticketing.ViewClickListener

// The view helpers the ride's map step names, over the app's own.

val Int.dp: Int get() = app.ticketing.dp(this)

fun ImageView.load(image: UIImage?) = ImageExtensionsKt.`loadInto$default`(this, image, null, 2, null)

/**
 * The wrapped listener's own view argument is ignored; the lambda always gets the view this was
 * called on.
 */
fun View.setOnDebouncedClickListener(listener: (View) -> Unit) =
    ButtonStyler.setDebouncedClickListener(this, ViewClickListener { listener(this) })

fun TextView.setTextWithLinks(text: Text?) = TextViewKt.setTextWithLinks(this, text)
