@file:JvmName("PlainTexts")

package app.text

import app.ticketing.Text
import app.ticketing.TextViewKt

/** The string as a text shown as it is. */
fun String.plainText(): Text = TextViewKt.plainText(this)
