package app.text

import app.ticketing.Text

/** [plainText] of [text], as the route details header names it. */
fun plainText(text: String): Text = text.plainText()
