@file:JvmName("QuickLinkIcons")

package app.quicklinks

import app.quicklink.IconType
import app.quicklink.QuicklinkIconsKt

/** The drawable id of the icon a quick link of this type shows. */
val IconType.urlImage: Int
    get() = QuicklinkIconsKt.iconResourceFor(this)
