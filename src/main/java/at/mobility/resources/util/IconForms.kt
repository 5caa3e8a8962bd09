@file:JvmName("IconForms")

package at.mobility.resources.util

import app.ticketing.ImageExtensionsKt
import app.ticketing.UIImage

/** The drawable [id] tinted with the colour (or colour state list) [tint]. */
fun tintedIcon(id: Int, tint: Int): UIImage = ImageExtensionsKt.tintedResourceImage(id, tint, UIImage.TintMode.AUTO)

/** The drawable as an icon in its own colours. */
fun Int.asIcon(): UIImage = ImageExtensionsKt.resourceImage(this, 0)

/** The drawable tinted to fit the theme. */
@JvmName("tintedResourceImageOf")
fun Int.tintedResourceImage(): UIImage = ImageExtensionsKt.tintedResourceImage(this, 0, UIImage.TintMode.AUTO)
