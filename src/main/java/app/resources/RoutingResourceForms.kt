@file:JvmName("RoutingResourceForms")

package app.resources

import app.ticketing.ImageExtensionsKt
import app.ticketing.Text
import app.ticketing.TextViewKt
import app.ticketing.UIImage

/** A labelled action (a section's "show all"): [onClick] runs when it is tapped. */
class ClickAction(val text: Text, val onClick: (Unit) -> Unit) {
    fun click() = onClick(Unit)
}

fun resourceText(id: Int): Text = TextViewKt.resourceText(id)

/** A plain text, or null for a missing string. */
fun plainText(text: String?): Text? = text?.let { TextViewKt.plainText(it) }

/** The drawable [id] tinted with the colour resource [color] in [mode]. */
fun drawableImage(id: Int, color: Int, mode: UIImage.TintMode): UIImage = ImageExtensionsKt.tintedResourceImage(id, color, mode)
