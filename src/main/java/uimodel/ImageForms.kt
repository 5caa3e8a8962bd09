package uimodel

import app.ticketing.UIImage

/** The drawable resource tinted with the colour resource [tint]. */
fun Int.tintedImage(tint: Int): UIImage = app.ticketing.tintedImage(this, tint)
