package app.text

import app.ticketing.UIImage

/** The image kinds under the name the rental ticket detail uses, with their tint modes. */
object Image {
    typealias TintMode = UIImage.TintMode
}

/** The drawable [id], tinted with the colour [tint] (0 for none) as [tintMode] says. */
fun drawableImage(id: Int, tint: Int, tintMode: UIImage.TintMode): UIImage = UIImage.Resource(id, tint, tintMode)

/** [text] followed by [suffix], when there is one. */
fun appendText(text: Text, suffix: Text?): Text =
    if (suffix == null) text else app.ticketing.Text.Joined(listOf(text, suffix), rawText(""))
