@file:JvmName("TextNames")

package app.text

import app.ticketing.TextViewKt

/** The app's text under the package the rental ticket detail names it from. */
typealias Text = app.ticketing.Text

/** The string as a text shown as it is. */
fun rawText(text: String): Text = TextViewKt.plainText(text)

/** The string resource [id] as a text. */
fun resText(id: Int): Text = TextViewKt.resourceText(id)
