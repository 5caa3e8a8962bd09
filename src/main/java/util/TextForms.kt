@file:JvmName("TextForms")

package util

import app.ticketing.Text
import app.ticketing.TextViewKt

/** [text] as a plain [Text] ([TextViewKt.plainText]). */
fun plainText(text: String?): Text = TextViewKt.plainText(text)
