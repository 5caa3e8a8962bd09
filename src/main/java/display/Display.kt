package display

import app.ticketing.Text
import app.ticketing.resourceImage
import app.ticketing.tintedResourceImage
import app.ticketing.urlImage
import app.ticketing.UIImage

fun resourceText(id: Int): Text = app.ticketing.resourceText(id)

/** The drawable [drawableRes] tinted with [tint]. */
fun tintedImage(drawableRes: Int, tint: Int): UIImage = tintedResourceImage(drawableRes, tint)

fun Int.toDrawableImage(): UIImage = resourceImage(this)

/** The image at this address, or none. */
fun String?.toImage(): UIImage? = urlImage(this)

fun String.toText(): Text = Text.Plain(this)
