package uicore

import android.graphics.Bitmap
import app.ticketing.Text
import app.ticketing.UIImage

// The text and image builders the damage report screen names, as the tree's (app.ticketing).

fun resourceText(id: Int): Text = app.ticketing.resourceText(id)

fun plainText(text: String): Text = app.ticketing.plainText(text)

/** [text], or the empty text when there is none. */
fun optionalText(text: Text?): Text = app.ticketing.TextViewKt.orEmpty(text)

fun Int.resourceImage(): UIImage = app.ticketing.resourceImage(this)

/** The images the screen shows. */
object Image {
    /** A photo taken on the device (its thumbnail). */
    fun Local(bitmap: Bitmap?): UIImage = UIImage.ImageBitmap(bitmap)
}
